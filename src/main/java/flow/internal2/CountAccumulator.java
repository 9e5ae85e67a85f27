/*
 * Fold step that ignores each element's content and returns the running count plus one, so folding
 * from 0 over three elements yields 3.
 */
package flow.internal2;

import app.callback.BinaryCallback;

import app.editor.Marker;

public final class CountAccumulator extends kotlin.jvm.internal.Lambda implements BinaryCallback {
    public static final CountAccumulator INSTANCE = new CountAccumulator(2);

    public CountAccumulator(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke(Object acc, Object it) {
        int acc2 = ((Number) acc).intValue();
        Marker element = (Marker) it;
        return acc2 + 1;
    }
}
