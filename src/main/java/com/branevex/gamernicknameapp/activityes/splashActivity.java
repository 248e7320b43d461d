/*
 * Runs the launch screen, where every path ends in openNextScreen. With no in-app purchase
 * recorded, it shows a waiting indicator and a large ad, then refreshes consent through the User
 * Messaging Platform. Only if ads may be requested does it load an app-open ad 8 seconds later and
 * reveal a button that shows it. Closing that ad, failing to show or load it, a failed consent
 * refresh, or being refused ads all leave the screen. With a purchase recorded, it simply waits 3
 * seconds and leaves. appOpenAd is the state shared between the load callback and the button
 * handler.
 */
package com.branevex.gamernicknameapp.activityes;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.branevex.gamernicknameapp.R;
import com.branevex.gamernicknameapp.ads.AppControllerNew;
import com.branevex.gamernicknameapp.classes.PrefManager;
import com.branevex.gamernicknameapp.classes.SharedPreferenceManager;

public class splashActivity extends AppCompatActivity {


    // variables
    int delay = 1000;
    /**
     * textView and progressBar form the waiting indicator and are shown only on the ad path. btngo
     * stays hidden until an app-open ad has loaded.
     */
    TextView textView, btngo;
    ProgressBar progressBar;

    /**
     * Assigned only in onAdLoaded and read only by the btngo click handler.
     */
    AppOpenAd appOpenAd;

    public SharedPreferenceManager sharedPreferenceManager;
    PrefManager prefManager;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // transparent status bar, full screen
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        // Hides the system status bar so the splash layout fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        progressBar = findViewById(R.id.pb);
        textView = findViewById(R.id.tv);
        btngo = findViewById(R.id.btngo);
        FrameLayout adLayout = findViewById(R.id.adView);
        prefManager = new PrefManager(this);

        // The large ad is requested right after the consent refresh starts, not from its callback.
        if (!AppControllerNew.isInAppPurchased) {

            initGDPRDialog(splashActivity.this);
            textView.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.VISIBLE);
            AppControllerNew.getInstance().createAndGetLargeAd(splashActivity.this, adLayout);

        } else {
            // Purchasers skip consent and ads entirely, and the 3000 ms delay alone keeps the
            // splash on screen before moving on.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // This method will be executed once the timer is over
                    // Start your app main activity
                    // close this activity
                    textView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    openNextScreen();
                }
            }, 3000);
        }


        // btngo is made visible in onAdLoaded, right after appOpenAd is assigned, so a visible
        // button has a loaded ad behind it.
        btngo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                appOpenAd.show(splashActivity.this);
            }
        });
    }

    /**
     * Loads an app-open ad for the R.string.app_open_lf unit with a 5000 ms HTTP timeout. On load
     * it stores the ad and shows btngo, leaving the actual display to the user's tap. On load
     * failure it leaves at once. The shared callback moves to the next screen when the shown ad is
     * closed or cannot be shown.
     */
    public void appopen() {
        // With a purchase recorded nothing is loaded and this method never navigates. The timed
        // path in onCreate covers that case.
        if (!AppControllerNew.isInAppPurchased) {

            // Ads
            FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    openNextScreen();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    openNextScreen();
                }
            };

            AdRequest adRequest = new AdRequest
                    .Builder().setHttpTimeoutMillis(5000).build();
            AppOpenAd.load(
                    this, getString(R.string.app_open_lf), adRequest,
                    new AppOpenAd.AppOpenAdLoadCallback() {
                        @Override
                        public void onAdLoaded(AppOpenAd ad) {
                            super.onAdLoaded(ad);
                            Log.d("AppOpenSp_1", "Normal Loaded - " + ad.getResponseInfo());
                            // The callback is attached before the ad can be shown, so closing it
                            // moves to the next screen.
                            ad.setFullScreenContentCallback(fullScreenContentCallback);
                            appOpenAd = ad;
                            btngo.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAdFailedToLoad(LoadAdError loadAdError) {
                            super.onAdFailedToLoad(loadAdError);
                            Log.e("AppOpenSp_1_Failed", "NormalError - " + loadAdError.getMessage());
                            openNextScreen();
                        }
                    });
        }
    }

    /**
     * Loads a consent form and shows it only while the consent status is REQUIRED. Each dismissal
     * calls this method again, so the form reappears until the status stops being REQUIRED. A load
     * failure is only logged, which ends the cycle. It never calls openNextScreen and does not
     * hold back the splash flow.
     */
    public static void loadForm(final Activity activity, final ConsentInformation consentInformation) {
        // Loads a consent form.
        UserMessagingPlatform.loadConsentForm(activity, new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
                    @Override
                    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
                        if (consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
                            // Consent is still required.
                            consentForm.show(
                                    activity,
                                    new ConsentForm.OnConsentFormDismissedListener() {
                                        @Override
                                        public void onConsentFormDismissed(@Nullable FormError formError) {
                                            // Handle dismissal by reloading form.

                                            consentInformation.getConsentStatus();
                                            Log.d("TAGSplashConsentDi_", "phase 3 - " + consentInformation.getConsentStatus());

                                            loadForm(activity, consentInformation);

                                        }
                                    });
                        }
                    }
                },
                new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
                    @Override
                    public void onConsentFormLoadFailure(FormError formError) {
                        // Handle the error.
                        Log.e("TAGSplashConsentDi_3", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
                    }
                }
        );
    }

    /**
     * Refreshes consent info and shows the form if one is required. Once ads may be requested, it
     * schedules the app-open ad; when they may not, or the refresh fails, it moves on without one.
     */
    public void initGDPRDialog(Activity act) {
        ConsentDebugSettings debugSettings = new ConsentDebugSettings.Builder(act)
                .setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                .addTestDeviceHashedId("BAE36ECD3CB2C2162A55DC568AD60266")
                .build();
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();

        ConsentInformation consentInformation = UserMessagingPlatform.getConsentInformation(act);
        consentInformation.requestConsentInfoUpdate(
                act,
                params,
                () -> {
                    // The SDK first shows its own form if one is required, and its callback then
                    // decides everything that follows.
                    UserMessagingPlatform.loadAndShowConsentFormIfRequired(act,
                            formError -> {
                                if (formError != null) {
                                    Log.d("TAGSplashConsentDi_", String.format("%s: %s",
                                            formError.getErrorCode(),
                                            formError.getMessage()));
                                }
                                // Whenever a form is available, loadForm also starts, but it shows
                                // a form only if the status is still REQUIRED after the first form
                                // has closed.
                                if (consentInformation.isConsentFormAvailable()) {
                                    loadForm(act, consentInformation);
                                }
                                Log.d("TAGSplashConsentDi_", "phase 1 - " + formError);
                                Log.d("TAGSplashConsentDi_", "phase 2 - " + consentInformation.getConsentStatus() + " = "
                                        + consentInformation.isConsentFormAvailable() + " = "
                                        + consentInformation.getPrivacyOptionsRequirementStatus() + " = "
                                        + consentInformation.canRequestAds());


                                // canRequestAds picks the path: if allowed, appopen runs 8000 ms
                                // later. Otherwise the screen leaves with no app-open ad.
                                if (consentInformation.canRequestAds()) {

                                    new Handler().postDelayed(() -> appopen(), 8000);
                                } else {
                                    openNextScreen();
                                }
                            });
                },
                formError -> {
                    // Handle the error.
                    Log.e("TAGSplashConsentDi_2", String.format("%s: %s", formError.getErrorCode(), formError.getMessage()));
                    // A failed consent refresh leaves the screen without loading any app-open ad.
                    openNextScreen();
                });


    }

    /**
     * Every route off this screen: a first launch opens LanguageActivity, a later one AGDBActivity
     * with "comingfrom" = "splash". Either way this activity finishes.
     */
    private void openNextScreen() {
        if (!prefManager.isFirstTimeLaunch()) {
            Intent intent = new Intent(splashActivity.this, AGDBActivity.class);
            intent.putExtra("comingfrom", "splash");
            startActivity(intent);
        } else {
            startActivity(new Intent(splashActivity.this, LanguageActivity.class));
        }
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
