// Stand-in for a Mobile Ads internal value (byrwzwyhrhrfeww_2): kind names what value holds;
// private_ is the last network capabilities that a network callback reported.
package com.google.android.gms.internal.ads;

import android.net.NetworkCapabilities;

public final class byrwzwyhrhrfeww_2 {
    public final int kind;
    public final Object value;
    public NetworkCapabilities private_;

    public byrwzwyhrhrfeww_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
