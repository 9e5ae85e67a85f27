// Stand-in for the Mobile Ads internal signal reporter (zzp); reports are kept nowhere.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Pair;

public final class zzp {
    private zzp() {
    }

    @SafeVarargs
    public static void new_(Object context, String event, Pair<String, String>... params) {
    }
}
