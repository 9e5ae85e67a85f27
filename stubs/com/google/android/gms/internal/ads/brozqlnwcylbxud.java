// Stand-in for a Mobile Ads internal receiver target (brozqlnwcylbxud): a is its main-looper
// handler; for_ handles the broadcast, which the stand-in ignores.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public final class brozqlnwcylbxud {
    public static final Handler a = new Handler(Looper.getMainLooper());

    public void for_() {
    }
}
