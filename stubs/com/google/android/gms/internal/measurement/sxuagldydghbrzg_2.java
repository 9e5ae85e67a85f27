// Stand-in for an analytics flag cache (sxuagldydghbrzg_2); if_ clears it, and it holds nothing.
package com.google.android.gms.internal.measurement;

public final class sxuagldydghbrzg_2 {
    private sxuagldydghbrzg_2() {
    }

    public static void if_() {
    }
}
