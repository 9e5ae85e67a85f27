// Stand-in for the Mobile Ads internal service registry (zzu): finally_ is the instance; if_
// opens ad overlays and else_ records SDK exceptions (written to the Android log).
package com.google.android.gms.ads.internal;

import android.util.Log;

import com.google.android.gms.ads.internal.overlay.zzn;

public final class zzu {
    public static final zzu finally_ = new zzu();

    public final zzn if_ = new zzn();
    public final ExceptionReporter else_ = new ExceptionReporter();

    public static final class ExceptionReporter {
        public void this_(String where, Throwable throwable) {
            Log.w("Ads", where, throwable);
        }
    }
}
