// Stand-in for the Mobile Ads internal task (zzed) that initializes the SDK on the UI executor.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public final class zzed implements Runnable {
    public final zzej manager;
    public final Context context;

    public zzed(zzej manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        synchronized (manager.try_) {
            manager.try_(context);
        }
    }
}
