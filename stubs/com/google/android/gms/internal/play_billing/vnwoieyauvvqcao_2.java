// Stand-in for the Play billing immutable list (vnwoieyauvvqcao_2): return_ copies a list,
// private_ is the empty list's iterator.
package com.google.android.gms.internal.play_billing;

import java.util.AbstractList;
import java.util.Collection;
import java.util.Collections;

public abstract class vnwoieyauvvqcao_2<E> extends AbstractList<E> {
    public static final intrhqgtgrecicv_2 private_ = new intrhqgtgrecicv_2(Collections.emptyList());

    public static vnwoieyauvvqcao_2 return_(Collection elements) {
        return elements.isEmpty() ? kagyoqhihepyqur_2.strictfp_ : new kagyoqhihepyqur_2(elements.toArray());
    }
}
