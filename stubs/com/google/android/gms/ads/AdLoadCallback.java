// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here
// serves. There is no ad server: a load answers with a plain ad, a banner shows a placeholder that
// says it is an ad, and a full-screen ad that is shown reports itself dismissed.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
