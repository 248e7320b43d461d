/*
 * Drives LanguageActivity and LoadingFakeActivity through their bindings. The language tests tap
 * rows and read the saved "language" preferences, the card colours and the next button's text.
 * They include a later start that resets the process locale to English and reruns the
 * application's onCreate. The loading tests advance the main looper in ten-second steps and check
 * each heading, the next control, the first-launch flag and where the screen goes next.
 */
package com.branevex.gamernicknameapp.activityes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.branevex.gamernicknameapp.R;
import com.branevex.gamernicknameapp.classes.PrefManager;

import java.time.Duration;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Choosing the language, and the first-run loading screen. */
@RunWith(RobolectricTestRunner.class)
public class LanguageAndLoadingTest {
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static MaterialCardView row(LanguageActivity activity, int position) {
        RecyclerView list = activity.binding.recyclerView;
        // Scrolls and idles first so the row is bound; a row off screen or not yet laid out has no
        // view holder and the lookup returns null.
        list.scrollToPosition(position);
        idle();
        return (MaterialCardView) list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static int highlight(LanguageActivity activity) {
        return activity.getColor(R.color.colorPrimary);
    }

    @Test
    public void firstLaunchListsEightLanguagesWithEnglishHighlighted() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertEquals(8, activity.binding.recyclerView.getAdapter().getItemCount());
        // A selected row is told apart by colorPrimary as its card background; an unselected row
        // shows white.
        assertEquals(highlight(activity), row(activity, 0).getCardBackgroundColor().getDefaultColor());
        assertEquals("English", ((TextView) row(activity, 0).findViewById(R.id.tvTitle)).getText().toString());
        assertEquals("Next", activity.binding.nextBtn.getText().toString());
    }

    @Test
    public void tappingFrenchShowsTheScreenInFrenchAndALaterStartKeepsIt() {
        ActivityController<LanguageActivity> controller = Robolectric.buildActivity(LanguageActivity.class).setup();
        // Position 6 must be French: the tap saves "fr" with index 6, and the screen held by the
        // same controller must then show French text.
        row(controller.get(), 6).performClick();
        idle();

        SharedPreferences saved = RuntimeEnvironment.getApplication().getSharedPreferences("language", 0);
        assertEquals("fr", saved.getString("lang", null));
        assertEquals(6, saved.getInt("index", -1));
        LanguageActivity recreated = controller.get();
        assertEquals("Suivant", recreated.binding.nextBtn.getText().toString());
        assertEquals(highlight(recreated), row(recreated, 6).getCardBackgroundColor().getDefaultColor());
        assertEquals(recreated.getColor(R.color.white), row(recreated, 0).getCardBackgroundColor().getDefaultColor());

        // A later start: the process begins in the device's language and the app applies the saved one.
        Locale.setDefault(Locale.ENGLISH);
        Configuration english = RuntimeEnvironment.getApplication().getResources().getConfiguration();
        english.setLocale(Locale.ENGLISH);
        RuntimeEnvironment.getApplication().getResources().updateConfiguration(english, null);
        // Rerunning the application's onCreate repeats a real start's locale setup from the saved
        // choice, so a screen built afterwards must be French again.
        RuntimeEnvironment.getApplication().onCreate();
        LanguageActivity later = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        assertEquals("Suivant", later.binding.nextBtn.getText().toString());
        assertEquals(highlight(later), row(later, 6).getCardBackgroundColor().getDefaultColor());
    }

    @Test
    public void nextOpensTheLoadingScreenOnFirstLaunchAndTheDashboardAfter() {
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        activity.binding.nextBtn.performClick();
        assertEquals(LoadingFakeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // With the first-launch flag cleared, the same next button goes straight to the dashboard
        // instead of the loading screen.
        new PrefManager(activity).setFirstTimeLaunch(false);
        activity.binding.nextBtn.performClick();
        assertEquals(AGDBActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loadingStepsTenSecondsApartThenNextEndsTheFirstLaunch() {
        LoadingFakeActivity activity = Robolectric.buildActivity(LoadingFakeActivity.class).setup().get();
        assertEquals(View.GONE, activity.binding.constrainNext.getVisibility());
        String[] steps = {activity.getString(R.string.please_wait_assets_are_loading),
                activity.getString(R.string.initializing_data), activity.getString(R.string.all_done_you_may_proceed_now)};
        for (String step : steps) {
            assertFalse(step.equals(activity.binding.tvHeading.getText().toString()));
            // Each heading must be absent before its ten seconds and shown right after; for
            // example, the second heading appears at 20 s, not at 10 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
            assertEquals(step, activity.binding.tvHeading.getText().toString());
        }
        // The next control shows only after all three steps, at 30 s of looper time.
        assertEquals(View.VISIBLE, activity.binding.constrainNext.getVisibility());

        activity.binding.constrainNext.performClick();
        // The tap clears the first-launch flag before leaving, so a later start skips the wait, as
        // the last test checks.
        assertFalse(new PrefManager(activity).isFirstTimeLaunch());
        assertEquals(AGDBActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backDuringTheWaitOnlyShowsTheToast() {
        LoadingFakeActivity activity = Robolectric.buildActivity(LoadingFakeActivity.class).setup().get();
        activity.onBackPressed();
        assertEquals(activity.getString(R.string.please_wait_data_is_initializing), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void aStartAfterTheFirstLaunchSkipsTheWait() {
        // The flag is cleared before the build, so creation forwards to the dashboard and finishes
        // at once, with no wait.
        new PrefManager(RuntimeEnvironment.getApplication()).setFirstTimeLaunch(false);
        Activity activity = Robolectric.buildActivity(LoadingFakeActivity.class).setup().get();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AGDBActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
