// Stand-in for the Play billing array-backed immutable list (kagyoqhihepyqur_2); strictfp_ is the
// empty list.
package com.google.android.gms.internal.play_billing;

public final class kagyoqhihepyqur_2<E> extends vnwoieyauvvqcao_2<E> {
    public static final kagyoqhihepyqur_2 strictfp_ = new kagyoqhihepyqur_2(new Object[0]);

    private final Object[] elements;

    kagyoqhihepyqur_2(Object[] elements) {
        this.elements = elements;
    }

    @Override
    @SuppressWarnings("unchecked")
    public E get(int index) {
        return (E) elements[index];
    }

    @Override
    public int size() {
        return elements.length;
    }
}
