// Stand-in for a Mobile Ads internal receiver target (vihimocdqhszyfx): d is its state count;
// for_ takes a new state, which no ad work here uses.
package com.google.android.gms.internal.ads;

public final class vihimocdqhszyfx {
    public static int d;

    public void for_(int state) {
    }
}
