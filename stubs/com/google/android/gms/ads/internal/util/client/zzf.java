// Stand-in for the Mobile Ads internal client utilities (zzf); if_ is the handler on the main
// looper.
package com.google.android.gms.ads.internal.util.client;

import android.os.Looper;

import com.google.android.gms.internal.ads.bctnojgypwscxjn;

public final class zzf {
    public static final bctnojgypwscxjn if_ = new bctnojgypwscxjn(Looper.getMainLooper(), 0);

    private zzf() {
    }
}
