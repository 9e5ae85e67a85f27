/*
 * Both members are empty: install accepts any Context, null included, changes nothing, and may be
 * called at any point in startup.
 */
package dex;

import android.content.Context;

/**
 * Makes the classes of an app's secondary dex files loadable. The runtimes the app supports (API
 * 21 and later) load every dex file of the APK themselves, so there is nothing left to install.
 */
public final class DexInstaller {
    private DexInstaller() {
    }

    public static void install(Context context) {
    }
}
