// Stand-in for the Play billing result builder (xrrffvuvkmskxhv); kind is the starting response
// code.
package com.google.android.gms.internal.ads;

public final class xrrffvuvkmskxhv {
    public final int kind;

    public xrrffvuvkmskxhv(int kind) {
        this.kind = kind;
    }
}
