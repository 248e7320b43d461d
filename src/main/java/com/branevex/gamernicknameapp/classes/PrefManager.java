/*
 * Keeps two onboarding flags in one private preference file: first launch and whether the guided
 * view was shown. Setters write through a shared editor and commit at once, and getters read the
 * file with their own defaults.
 */
package com.branevex.gamernicknameapp.classes;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefManager {

    Context context;
    SharedPreferences sharedPreferences;
    SharedPreferences.Editor editor;
    private static final String PREF_NAME = "my-intro-slider";
    int PRIVATE_MODE = 0;
    private static final String IS_FIRST_TIME_LAUNCH = "IsFirstTimeLaunch";
    private static final String IS_GUIDED_VIEW_SHOWED = "is_guided_view_showed";

    public PrefManager(Context context) {
        this.context = context;
        // PRIVATE_MODE is Context.MODE_PRIVATE, so only this app can read the file.
        sharedPreferences = context.getSharedPreferences(PREF_NAME, PRIVATE_MODE);
        // One editor is made here and reused by both setters.
        editor = sharedPreferences.edit();

    }

    public void setFirstTimeLaunch(boolean isFirstTime) {
        editor.putBoolean(IS_FIRST_TIME_LAUNCH, isFirstTime);
        editor.commit();
    }

    public void setGuidedShown(boolean value) {
        editor.putBoolean(IS_GUIDED_VIEW_SHOWED, value);
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // An absent key reads as true, so a fresh install counts as a first launch until false is
        // stored.
        return sharedPreferences.getBoolean(IS_FIRST_TIME_LAUNCH, true);
    }

    public boolean isGuidedShown() {
        return sharedPreferences.getBoolean(IS_GUIDED_VIEW_SHOWED, false);
    }
}
