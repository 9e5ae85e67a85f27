package flow.internal2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

/**
 * Ignores every result and runs in the empty context.
 */
public final class EmptyCollector
  implements Continuation {
    public final static EmptyCollector
            INSTANCE = new EmptyCollector();

    /**
     * Every value passed in is discarded.
     */
    @Override
    public void resumeWith(Object o) {
    }

    @Override
    public CoroutineContext getContext() {
        // Always the empty context singleton, never a per-call context.
        return EmptyCoroutineContext.INSTANCE;
    }
}
