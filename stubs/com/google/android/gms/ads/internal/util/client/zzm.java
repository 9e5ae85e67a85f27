// Stand-in for the Mobile Ads internal logger (zzm): writes to the Android log under "Ads".
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public final class zzm {
    private zzm() {
    }

    public static void if_(String message) {
        Log.d("Ads", message);
    }

    public static void new_() {
        Log.w("Ads", "Unable to call the ads settings service.");
    }

    public static void goto_(int level) {
        Log.println(level, "Ads", "MobileAdsSettingManager initialization failed.");
    }
}
