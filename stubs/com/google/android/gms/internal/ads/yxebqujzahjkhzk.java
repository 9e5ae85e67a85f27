// Stand-in for a Mobile Ads internal platform value (yxebqujzahjkhzk); do_ is the API level.
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class yxebqujzahjkhzk {
    public static final int do_ = Build.VERSION.SDK_INT;

    private yxebqujzahjkhzk() {
    }
}
