// Stand-in for the Mobile Ads load result: no ad ever fills; the failure ("no fill") is posted on
// the main looper, where the SDK reports its load callbacks.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    public static final int ERROR_CODE_NO_FILL = 3;

    private NoFill() {
    }

    public static void post(java.util.function.Consumer<LoadAdError> failure) {
        new Handler(Looper.getMainLooper()).post(() -> failure.accept(new LoadAdError(ERROR_CODE_NO_FILL, "No fill.")));
    }
}
