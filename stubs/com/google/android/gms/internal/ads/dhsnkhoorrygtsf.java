// Stand-in for a Mobile Ads internal component (dhsnkhoorrygtsf) that the SDK starts with a
// context; import_ is the shared instance. The stand-in starts nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class dhsnkhoorrygtsf {
    public static dhsnkhoorrygtsf import_;

    public final int kind;

    public dhsnkhoorrygtsf(int kind) {
        this.kind = kind;
    }

    public void goto_(Context context, Object options) {
    }
}
