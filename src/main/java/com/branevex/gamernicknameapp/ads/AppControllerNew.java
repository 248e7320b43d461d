package com.branevex.gamernicknameapp.ads;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.branevex.gamernicknameapp.R;
import com.branevex.gamernicknameapp.classes.SharedPreferenceManager;

import java.util.Locale;

/**
 * The application: holds the purchase state that every screen reads and places the banner ads.
 */
public class AppControllerNew extends Application {
    /** Set from the last known purchase state at start, then by BillingManager. */
    public static boolean isInAppPurchased = false;
    /** 1 gives the loading screen the adaptive banner; any other value the big one. */
    public static int FAKE_SCREEN_BANNER_TYPE = 1;
    private static AppControllerNew instance;

    public static AppControllerNew getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        isInAppPurchased = new SharedPreferenceManager(this, BillingManager.PREF_NAME)
                .getBooleanValue(BillingManager.KEY_PURCHASED, false);
        // The language chosen in LanguageActivity stays for later starts.
        String lang = new SharedPreferenceManager(this, "language").getValue("lang", null);
        if (lang != null) {
            Locale locale = new Locale(lang);
            Locale.setDefault(locale);
            Configuration config = getResources().getConfiguration();
            config.setLocale(locale);
            getResources().updateConfiguration(config, getResources().getDisplayMetrics());
        }
    }

    public void createAndGetAdaptiveAd(Activity activity, FrameLayout frameLayout) {
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        int widthDp = (int) (metrics.widthPixels / metrics.density);
        placeBanner(frameLayout, AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, widthDp));
    }

    public void createAndGetBigBanner(FrameLayout frameLayout) {
        placeBanner(frameLayout, AdSize.MEDIUM_RECTANGLE);
    }

    public void createAndGetLargeAd(Activity activity, FrameLayout frameLayout) {
        placeBanner(frameLayout, AdSize.LARGE_BANNER);
    }

    /** Loads a banner of the given size into the frame; a purchased user gets none. */
    private void placeBanner(FrameLayout frameLayout, AdSize adSize) {
        if (isInAppPurchased) {
            return;
        }
        AdView adView = new AdView(frameLayout.getContext());
        adView.setAdUnitId(getString(R.string.banner_ad_unit));
        adView.setAdSize(adSize);
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }
}
