/*
 * Builds AGDBActivity with a "comingfrom" extra, lets the main looper run briefly, and then drives
 * the screen by clicks, drawer actions and raw touches. Dialogs are located among those
 * ShadowDialog has recorded, by a view id each one contains. Frames are paused before every test.
 * After every test the store records are cleared and the static purchase flag is reset, because
 * both would otherwise carry over between tests.
 */
package com.branevex.gamernicknameapp.activityes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.StoreStandIn;
import com.branevex.gamernicknameapp.R;
import com.branevex.gamernicknameapp.ads.AppControllerNew;
import com.branevex.gamernicknameapp.ads.BillingManager;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The dashboard and the premium, more-apps and exit dialogs that it offers. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    /**
     * The premium button pulses without end, so frames run only as a test moves the clock; a
     * pending frame holds back posted work until then.
     */
    @Before
    public void runFramesOnlyAsTheClockMoves() {
        ShadowChoreographer.setPaused(true);
    }

    @After
    public void emptyTheStore() {
        StoreStandIn.clear();
        // BillingManager.isInAppPurchased is static and outlives the activity, so without this
        // reset one test's purchase would reach the next.
        BillingManager.isInAppPurchased = false;
    }

    private static AGDBActivity dashboard(String comingFrom) {
        Intent intent = new Intent().putExtra("comingfrom", comingFrom);
        // setup() runs create, start and resume; settle then runs work posted in the first 100 ms,
        // such as a dialog shown on arrival.
        AGDBActivity activity = Robolectric.buildActivity(AGDBActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    private static void settle() {
        // Moving the paused clock by 100 ms runs due posts and lets frames draw, so the view sizes
        // that shownWord checks are set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    private static Dialog shownDialogHolding(int viewId) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A dismissed dialog stays in the recorded list, so isShowing filters it out; when
            // several dialogs hold the id, the first match wins.
            if (dialog.isShowing() && dialog.findViewById(viewId) != null) {
                return dialog;
            }
        }
        return null;
    }

    @Test
    public void arrivalFromTheSplashOffersPremiumWhoseBuyLeavesTheUserUnpaid() {
        dashboard("splash");
        Dialog premium = shownDialogHolding(R.id.textView13);
        assertNotNull(premium);

        premium.findViewById(R.id.textView13).performClick();
        settle();
        // In BillingManager the flags change only in setPurchased after a store report, so this
        // tap alone must leave both of them false.
        assertFalse(BillingManager.isInAppPurchased);
        assertFalse(AppControllerNew.isInAppPurchased);

        premium.findViewById(R.id.cancel_dialog).performClick();
        assertFalse(premium.isShowing());
    }

    @Test
    @Config(qualifiers = "fr")
    public void aTouchOnTheWordOfEachIconButtonActsAsATapOnIt() {
        AGDBActivity activity = dashboard(null);
        View screen = activity.getWindow().getDecorView();
        touchTheWord(screen, R.string.premium);
        Dialog premium = shownDialogHolding(R.id.textView13);
        assertNotNull(premium);
        touchTheWord(premium.getWindow().getDecorView(), R.string.close);
        assertFalse(premium.isShowing());

        touchTheWord(screen, R.string.more_apps);
        Dialog moreApps = shownDialogHolding(R.id.rv_more_apps);
        assertNotNull(moreApps);
        touchTheWord(moreApps.getWindow().getDecorView(), R.string.close);
        assertFalse(moreApps.isShowing());
    }

    /** The view that shows the word on a button, or null when none shows it on screen. */
    static View shownWord(View window, int word) {
        settle();
        String text = window.getResources().getString(word);
        ArrayList<View> found = new ArrayList<>();
        window.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            // findViewsWithText matches substrings without regard to case, so contentEquals keeps
            // only views whose whole text is the word, and the size check skips views not yet laid
            // out.
            if (text.contentEquals(((TextView) view).getText()) && view.isShown()
                    && view.getWidth() > 0 && view.getHeight() > 0) {
                return view;
            }
        }
        return null;
    }

    /** Touches a corner of the word, as a finger does, through the window that shows it. */
    static void touchTheWord(View window, int word) {
        View shown = shownWord(window, word);
        assertNotNull(shown);
        int[] at = new int[2];
        shown.getLocationInWindow(at);
        // Touches one pixel inside the view's top-left corner; for example, a word drawn at (120,
        // 300) in the window is touched at (121, 301).
        float x = at[0] + 1, y = at[1] + 1;
        // A down at time 0 and an up at 50 ms form one tap; dispatching through the window root
        // lets normal touch routing choose the view that receives it.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    @Test
    public void otherArrivalsShowNoPremiumDialog() {
        dashboard(null);
        assertNull(shownDialogHolding(R.id.textView13));
    }

    @Test
    public void aPurchasedUserGetsAToastInsteadOfThePremiumDialog() {
        // Recorded before the dashboard is built, so the purchase is in place when billing setup
        // runs at creation, which the next assert relies on.
        StoreStandIn.recordPurchase(BillingManager.PREMIUM_PRODUCT_ID);
        AGDBActivity activity = dashboard(null);
        assertTrue(AppControllerNew.isInAppPurchased);

        activity.findViewById(R.id.rem_ads).performClick();
        assertNull(shownDialogHolding(R.id.textView13));
        assertEquals(activity.getString(R.string.you_ve_already_purchased_the_premium_feature),
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void everyEntryAndDrawerItemOpensItsScreen() {
        AGDBActivity activity = dashboard(null);
        // Each row holds the entry id, the drawer item id, the expected screen, and the expected
        // typeScreen extra, which is null where the screen gets none.
        Object[][] routes = {
                {R.id.btn_create, R.id.nav_create, CreateNamesag.class, null},
                {R.id.btn_random, R.id.nav_random, RandomActivityAG.class, null},
                {R.id.btn_saved, R.id.nav_saved, RareNamesAG.class, "Saved"},
                {R.id.btn_rare, R.id.nav_rare, RareNamesAG.class, "Rare"},
                {R.id.btn_top, R.id.nav_top, RareNamesAG.class, "Top"},
                {R.id.btn_language, R.id.nav_language, LanguageActivity.class, null},
        };
        for (Object[] route : routes) {
            activity.findViewById((int) route[0]).performClick();
            assertOpened(activity, (Class<?>) route[2], (String) route[3]);
            // getNextStartedActivity takes one intent per call, so each check reads only the start
            // that was just made.
            activity.binding.navView.getMenu().performIdentifierAction((int) route[1], 0);
            assertOpened(activity, (Class<?>) route[2], (String) route[3]);
        }
    }

    private static void assertOpened(AGDBActivity activity, Class<?> screen, String typeScreen) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertEquals(typeScreen, next.getStringExtra("typeScreen"));
    }

    @Test
    public void moreAppsListsTheDashboardDataAndOpensATappedAppsAddress() {
        AGDBActivity activity = dashboard(null);
        activity.findViewById(R.id.moreBtn).performClick();
        Dialog moreApps = shownDialogHolding(R.id.rv_more_apps);
        assertNotNull(moreApps);
        RecyclerView list = moreApps.findViewById(R.id.rv_more_apps);
        settle();
        assertEquals(3, list.getAdapter().getItemCount());
        // This needs the settle above, because a row not yet laid out has no view holder and the
        // lookup would return null.
        TextView title = list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_app_title);
        assertEquals("Sample App Two", title.getText().toString());

        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("https://example.com/apps/sample-two"), view.getData());
    }

    @Test
    public void backOffersTheExitDialogWhoseExitClosesTheTask() {
        AGDBActivity activity = dashboard(null);
        activity.onBackPressed();
        Dialog exit = shownDialogHolding(R.id.btn_exit);
        assertNotNull(exit);
        assertFalse(activity.isFinishing());

        exit.findViewById(R.id.btn_exit).performClick();
        assertTrue(activity.isFinishing());
    }
}
