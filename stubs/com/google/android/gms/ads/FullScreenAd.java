// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which no registry here
// serves. There is no ad server: a load answers with a plain ad, a banner shows a placeholder that
// says it is an ad, and a full-screen ad that is shown reports itself dismissed.
package com.google.android.gms.ads;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.TextView;

/** What the app-open and interstitial stand-ins share: loading, and a shown ad that closes itself. */
public abstract class FullScreenAd {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private FullScreenContentCallback callback;

    protected static <AdT extends FullScreenAd> void deliver(AdT ad, AdLoadCallback<AdT> loadCallback) {
        MAIN.post(() -> loadCallback.onAdLoaded(ad));
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Shows a full-screen placeholder, then reports it dismissed. */
    public void show(Activity activity) {
        TextView label = new TextView(activity);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.WHITE);
        label.setBackgroundColor(Color.DKGRAY);
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(label);
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
        }
        MAIN.post(() -> {
            dialog.dismiss();
            if (callback != null) {
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
