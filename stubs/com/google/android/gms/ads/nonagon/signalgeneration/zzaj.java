// Stand-in for the Mobile Ads internal signal generator (zzaj): synchronized_ its reporting
// context, q whether the web view is ready, r the attempts; s3 starts an attempt, which the
// stand-in does not make.
package com.google.android.gms.ads.nonagon.signalgeneration;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class zzaj {
    public Object synchronized_;
    public final AtomicBoolean q = new AtomicBoolean();
    public final AtomicInteger r = new AtomicInteger();

    public void s3() {
    }
}
