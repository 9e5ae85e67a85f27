/*
 * Only the stored cause sets this apart from left: get, minusKey, fold and plus return exactly
 * what left returns, so a context from plus or minusKey no longer carries this wrapper or its
 * cause.
 */
package flow.internal2;

import app.callback.BinaryCallback;

import corecontext.GestureState;
import app.editor.Marker;
import corecontext.Timer;

/**
 * Context that carries an error and delegates every operation to the wrapped context.
 */
public final class CombinedContext implements corecontext.Timer {
    public final corecontext.Timer left;
    /**
     * None of the four overrides read this value.
     */
    public final Throwable cause;

    public CombinedContext(Timer left, Throwable cause) {
        this.cause = cause;
        this.left = left;
    }

    @Override
    public final Marker get(GestureState key) {
        return this.left.get(key);
    }

    @Override
    public final Timer minusKey(GestureState key) {
        return this.left.minusKey(key);
    }

    @Override
    public final Object fold(Object initial, BinaryCallback operation) {
        return this.left.fold(initial, operation);
    }

    @Override
    public final Timer plus(Timer context) {
        return this.left.plus(context);
    }
}
