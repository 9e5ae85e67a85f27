// Stand-in for the Mobile Ads internal logger (zze): writes to the Android log under "Ads".
package com.google.android.gms.ads.internal.util;

import android.util.Log;

public final class zze {
    private zze() {
    }

    public static void this_(int level) {
        Log.println(level, "Ads", "Unable to call the ads settings service.");
    }

    public static void new_(String message) {
        Log.w("Ads", message);
    }
}
