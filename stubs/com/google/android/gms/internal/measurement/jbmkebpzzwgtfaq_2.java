// Stand-in for the analytics flag holder (jbmkebpzzwgtfaq_2); private_ supplies the flag set.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class jbmkebpzzwgtfaq_2 {
    public static final Supplier<kyjwqojuyioklvj_2> private_ = kyjwqojuyioklvj_2::new;

    private jbmkebpzzwgtfaq_2() {
    }
}
