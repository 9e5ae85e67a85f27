// Stand-in for the analytics Handler subclass (aeentswzoljhhvl_2) bound to a looper.
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

public class aeentswzoljhhvl_2 extends Handler {
    public aeentswzoljhhvl_2(Looper looper) {
        super(looper);
    }
}
