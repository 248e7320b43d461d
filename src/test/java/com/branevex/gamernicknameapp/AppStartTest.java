/*
 * Finds the launcher activity through the package manager, so the test follows whichever activity
 * the manifest marks as launcher. It starts that activity and checks that the go button is hidden
 * at first and visible after eight seconds of main-looper time. It then taps the button and
 * expects LanguageActivity to start next.
 */
package com.branevex.gamernicknameapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.branevex.gamernicknameapp.activityes.LanguageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Starts the app as a user does: the manifest's launcher activity, on a first launch. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void launcherPassesConsentAndTheAppOpenAdToTheLanguageScreen() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The launch intent comes from the manifest's launcher entry; if none is declared it is
        // null, and the test fails at getComponent.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).setup().get();
        View go = splash.findViewById(R.id.btngo);
        assertEquals(View.GONE, go.getVisibility());

        // Advancing eight seconds runs every delayed post due by then, and only after that wait
        // must the button be visible.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(View.VISIBLE, go.getVisibility());
        go.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        System.out.println("App started: " + launcher.getSimpleName() + " -> " + next.getComponent().getShortClassName());
    }
}
