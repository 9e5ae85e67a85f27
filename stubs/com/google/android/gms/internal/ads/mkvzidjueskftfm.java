// Stand-in for a Mobile Ads internal lookup (mkvzidjueskftfm): h2 gives the ad reference kept
// for a key; none is kept here.
package com.google.android.gms.internal.ads;

public final class mkvzidjueskftfm {
    private mkvzidjueskftfm() {
    }

    public static Object h2(Object key) {
        return null;
    }
}
