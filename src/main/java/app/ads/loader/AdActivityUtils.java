package app.ads.loader;

import android.app.Activity;

import dalvik.system.DelegateLastClassLoader;

public abstract class AdActivityUtils {

    /**
     * Has no effect.
     */
    public static void initialize() {
    }


    /**
     * Both methods in this class need API 27 or later. This loader searches path before asking
     * parent.
     */
    public static DelegateLastClassLoader createDelegateClassLoader(String path, ClassLoader parent) {
        return new DelegateLastClassLoader(path, parent);
    }

    public static void showOverLockScreen(Activity activity) {
        activity.setShowWhenLocked(true);
    }
}
