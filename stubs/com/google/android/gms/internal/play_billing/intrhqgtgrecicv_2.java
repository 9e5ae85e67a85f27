// Stand-in for the Play billing immutable list iterator (intrhqgtgrecicv_2).
package com.google.android.gms.internal.play_billing;

import java.util.Iterator;
import java.util.List;

public final class intrhqgtgrecicv_2 implements Iterator<Object> {
    private final List list;
    private int next;

    public intrhqgtgrecicv_2(List list) {
        this.list = list;
    }

    @Override
    public boolean hasNext() {
        return next < list.size();
    }

    @Override
    public Object next() {
        // Past the end, this stub throws the list's IndexOutOfBoundsException, whereas the
        // Iterator contract calls for NoSuchElementException.
        return list.get(next++);
    }
}
