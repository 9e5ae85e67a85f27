// Stand-in for the analytics flag registry (lvqdpihwxhffmya_2): goto_ the process-wide flag
// context, else_ its lock, break_ how many were installed.
package com.google.android.gms.internal.measurement;

import java.util.concurrent.atomic.AtomicInteger;

public final class lvqdpihwxhffmya_2 {
    public static volatile wwruholkqpzxlsz_2 goto_;
    public static final Object else_ = new Object();
    public static final AtomicInteger break_ = new AtomicInteger();

    private lvqdpihwxhffmya_2() {
    }
}
