// Stand-in for the analytics log-event task (vdpvrjkdychkwck_2); analytics keeps nothing, so it
// does nothing.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public final class vdpvrjkdychkwck_2 implements Runnable {
    public final lfabjcgpjlgnvxv_2 client;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean explicit;

    public vdpvrjkdychkwck_2(lfabjcgpjlgnvxv_2 client, String origin, String name, Bundle params, boolean explicit) {
        this.client = client;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.explicit = explicit;
    }

    @Override
    public void run() {
    }
}
