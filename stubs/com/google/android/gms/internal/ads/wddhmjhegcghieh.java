// Stand-in for a Play services log helper (wddhmjhegcghieh); case_ writes an error message to the
// Android log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class wddhmjhegcghieh {
    private wddhmjhegcghieh() {
    }

    public static void case_(String message) {
        Log.e("Ads", message);
    }
}
