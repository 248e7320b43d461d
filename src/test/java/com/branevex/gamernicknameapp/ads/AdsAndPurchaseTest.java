/*
 * Checks the splash screen's route to the next screen, the banners, the interstitial count and the
 * premium purchase under Robolectric, with StoreStandIn holding the purchases and a consent shadow
 * giving the answers the other tests never get. Some state lives outside any one activity and is
 * reset around each test: parentClass.interstitialCalls goes back to zero before each test, and
 * the store's purchases and BillingManager's flag are cleared after it. Tests move the paused main
 * looper on with idleFor so that delayed splash steps and billing callbacks run, then read the
 * next started intent, the ad containers and the shown dialogs.
 */
package com.branevex.gamernicknameapp.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.android.billingclient.api.StoreStandIn;
import com.google.android.gms.ads.AdView;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.branevex.gamernicknameapp.R;
import com.branevex.gamernicknameapp.activityes.AGDBActivity;
import com.branevex.gamernicknameapp.activityes.CreateNamesag;
import com.branevex.gamernicknameapp.activityes.LanguageActivity;
import com.branevex.gamernicknameapp.activityes.LoadingFakeActivity;
import com.branevex.gamernicknameapp.activityes.splashActivity;
import com.branevex.gamernicknameapp.classes.PrefManager;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/** The splash's ad and purchase paths, the banners and the occasional interstitial. */
@RunWith(RobolectricTestRunner.class)
public class AdsAndPurchaseTest {
    @Before
    public void countInterstitialsFromZero() {
        // The counter is static, so without this reset the every-second-call interstitial count
        // would carry over from earlier tests.
        parentClass.interstitialCalls = 0;
    }

    @After
    public void emptyTheStore() {
        // Recorded purchases and the static paid flag would otherwise make later tests start as
        // paid.
        StoreStandIn.clear();
        BillingManager.isInAppPurchased = false;
    }

    private static void idleFor(long seconds) {
        // Moves the looper clock on by whole seconds and runs what is due; 0 runs only the tasks
        // already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String nextScreen(Activity activity) {
        // Removes the next started intent and gives its class name; a screen that started nothing
        // ends in NullPointerException.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void aLaterLaunchClosesTheAppOpenAdOnTheDashboardFromTheSplash() {
        // Marking the first launch as done sends the splash on to the dashboard rather than the
        // language screen.
        new PrefManager(RuntimeEnvironment.getApplication()).setFirstTimeLaunch(false);
        splashActivity splash = Robolectric.buildActivity(splashActivity.class).setup().get();
        FrameLayout banner = splash.findViewById(R.id.adView);
        // An unpaid start puts an AdView as the banner container's first child.
        assertTrue(banner.getChildAt(0) instanceof AdView);
        // Eight seconds of looper time let the splash's delayed steps run before the go button is
        // tapped.
        idleFor(8);
        splash.findViewById(R.id.btngo).performClick();
        idleFor(0);

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AGDBActivity.class.getName(), next.getComponent().getClassName());
        // The dashboard learns through the comingfrom extra that it was opened from the splash.
        assertEquals("splash", next.getStringExtra("comingfrom"));
        assertTrue(splash.isFinishing());
    }

    /** Consent answers the stand-in never gives: a failed update (e.g. offline), or ads still barred. */
    @Implements(ConsentInformation.class)
    public static class ShadowConsentInformation {
        /**
         * Static so the test can set it before the splash is built; the shadow reads it on each
         * consent request.
         */
        static boolean updateFails;

        @Implementation
        protected void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                ConsentInformation.OnConsentInfoUpdateSuccessListener onSuccess,
                ConsentInformation.OnConsentInfoUpdateFailureListener onFailure) {
            if (updateFails) {
                onFailure.onConsentInfoUpdateFailure(new FormError(2, "No network."));
            } else {
                onSuccess.onConsentInfoUpdateSuccess();
            }
        }

        /** Consent is still required, so ads may not be requested. */
        @Implementation
        protected boolean canRequestAds() {
            return false;
        }
    }

    @Test
    @Config(instrumentedPackages = "com.google.android.ump", shadows = ShadowConsentInformation.class)
    public void aSplashWhoseConsentFailsOrBarsAdsLeadsOnWithoutTheAppOpenAd() {
        // On first launch with a failed consent update, the splash must go straight to the
        // language screen and finish.
        ShadowConsentInformation.updateFails = true;
        splashActivity splash = Robolectric.buildActivity(splashActivity.class).setup().get();
        assertEquals(LanguageActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());

        ShadowConsentInformation.updateFails = false;
        // On a later launch the update succeeds but canRequestAds is false, so the dashboard
        // starts at once and the go button is still GONE eight seconds on.
        new PrefManager(RuntimeEnvironment.getApplication()).setFirstTimeLaunch(false);
        splash = Robolectric.buildActivity(splashActivity.class).setup().get();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(AGDBActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("splash", next.getStringExtra("comingfrom"));
        idleFor(8);
        assertEquals(View.GONE, splash.findViewById(R.id.btngo).getVisibility());
    }

    @Test
    public void aRecordedPurchaseMakesAFreshStartPaidWithNoAds() {
        // Building CreateNamesag and idling lets the billing queries run and find the recorded
        // premium product.
        StoreStandIn.recordPurchase(BillingManager.PREMIUM_PRODUCT_ID);
        Robolectric.buildActivity(CreateNamesag.class).setup();
        idleFor(0);
        assertTrue(AppControllerNew.isInAppPurchased);

        // A fresh start: the flags begin unset and the application reads the kept state.
        AppControllerNew.isInAppPurchased = false;
        BillingManager.isInAppPurchased = false;
        // Running onCreate again makes the application read the kept purchase state into the reset
        // flags.
        RuntimeEnvironment.getApplication().onCreate();
        splashActivity splash = Robolectric.buildActivity(splashActivity.class).setup().get();
        assertEquals(0, ((FrameLayout) splash.findViewById(R.id.adView)).getChildCount());
        // For a paid start with no banner, no screen starts in the first two seconds and the
        // language screen starts by the third.
        idleFor(2);
        assertNull(shadowOf(splash).getNextStartedActivity());
        idleFor(1);
        assertEquals(LanguageActivity.class.getName(), nextScreen(splash));
        assertEquals(View.GONE, splash.findViewById(R.id.btngo).getVisibility());

        LoadingFakeActivity loading = Robolectric.buildActivity(LoadingFakeActivity.class).setup().get();
        CreateNamesag screen = Robolectric.buildActivity(CreateNamesag.class).setup().get();
        // A second CreateNamesag would bring an interstitial for an unpaid user; when paid, no
        // dialog may be shown.
        Robolectric.buildActivity(CreateNamesag.class).setup();
        idleFor(1);
        assertEquals(0, ((FrameLayout) loading.findViewById(R.id.ad_view_container2)).getChildCount());
        assertEquals(0, ((FrameLayout) screen.findViewById(R.id.adViewFrameLayout)).getChildCount());
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());
    }

    @Test
    public void unpaidScreensGetABannerAndAnInterstitialOnEverySecondCall() {
        CreateNamesag first = Robolectric.buildActivity(CreateNamesag.class).setup().get();
        idleFor(1);
        assertTrue(((FrameLayout) first.findViewById(R.id.adViewFrameLayout)).getChildAt(0) instanceof AdView);
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // The second call records one interstitial dialog, which is no longer showing when
        // checked.
        Robolectric.buildActivity(CreateNamesag.class).setup();
        idleFor(1);
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        Robolectric.buildActivity(CreateNamesag.class).setup();
        idleFor(1);
        // The third call adds no dialog, so the count stays at one.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }
}
