package com.branevex.gamernicknameapp.ads;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.branevex.gamernicknameapp.R;
import com.branevex.gamernicknameapp.activityes.MainActivityag;

/**
 * Base of the app's screens: shows an interstitial now and then.
 */
public class parentClass extends AppCompatActivity {
    /** Calls of showSeldomIntersAdU across all screens. */
    static int interstitialCalls = 0;

    /** Loads and shows an interstitial on every MainActivityag.adInterval-th call only. */
    public void showSeldomIntersAdU(Activity activity) {
        interstitialCalls++;
        if (interstitialCalls % MainActivityag.adInterval != 0) {
            return;
        }
        InterstitialAd.load(activity, activity.getString(R.string.interstitial_ad_unit), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        interstitialAd.show(activity);
                    }
                });
    }
}
