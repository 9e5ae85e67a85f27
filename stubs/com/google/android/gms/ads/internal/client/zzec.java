// Stand-in for the Mobile Ads internal task (zzec) that initializes the SDK on a background thread.
package com.google.android.gms.ads.internal.client;

import android.content.Context;

public final class zzec implements Runnable {
    public final zzej manager;
    public final Context context;

    public zzec(zzej manager, Context context) {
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
