// Stand-in for the Mobile Ads internal executors (zzb): do_ a background executor, if_ the main
// thread.
package com.google.android.gms.ads.internal.util.client;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class zzb {
    public static final Executor do_ = Executors.newSingleThreadExecutor();
    public static final Executor if_ = new Handler(Looper.getMainLooper())::post;

    private zzb() {
    }
}
