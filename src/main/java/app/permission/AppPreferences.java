/*
 * Lazily builds one process-wide holder around the app's private SharedPreferences file, so every
 * caller of getInstance shares the same store object instead of reopening it.
 */
package app.permission;

import android.content.SharedPreferences;

import insta.filter.instafilter.InstaApplication;

/**
 * {@link SharedPreferences}로부터 설정 스토어 래핑
 */
public final class AppPreferences {
    public static AppPreferences instance;
    public SharedPreferences preferences;

    public static AppPreferences getInstance() {
        if (instance == null) {
            AppPreferences appPreferences = new AppPreferences();
            // Mode 0 is Context.MODE_PRIVATE; InstaApplication.instance must already be set when
            // getInstance first runs, or this line throws.
            appPreferences.preferences = InstaApplication.instance.getSharedPreferences("instaFilterPreferences", 0);
            instance = appPreferences;
        }
        return instance;
    }
}
