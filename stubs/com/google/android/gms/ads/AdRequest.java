// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here
// serves. There is no ad server: a load answers with a plain ad, a banner shows a placeholder that
// says it is an ad, and a full-screen ad that is shown reports itself dismissed.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        /** No network is used, so the timeout has nothing to limit. */
        public Builder setHttpTimeoutMillis(int millis) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
