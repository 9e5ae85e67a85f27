/*
 * Singleton that checks the installed Google Play services package against a minimum version and
 * answers with a small code.
 */
package common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Whether Google Play services is present and new enough for a client.
 */
public final class Availability {
    public static final Availability INSTANCE = new Availability();
    public static final int CLIENT_VERSION = 12451000;

    private Availability() {
    }

    /**
     * 0 when the services package is installed at minVersion or newer, 1 when it is missing, 2
     * when it is older.
     */
    public final int isAvailable(Context context, int minVersion) {
        PackageInfo info;
        try {
            info = context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing package answers 1 before any version is compared.
            return 1;
        }
        // e.g. installed 200 with minVersion 300 gives 2, while installed 300 gives 0, since an
        // equal version passes.
        return info.getLongVersionCode() < minVersion ? 2 : 0;
    }
}
