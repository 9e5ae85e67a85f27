package flow.internal2;

import corecontext.BaseEditorFragment;
import corecontext.RequestContext;

/**
 * Ignores every result and runs in the empty context.
 */
public final class EmptyCollector
  implements RequestContext {
    public final static EmptyCollector
            INSTANCE = new EmptyCollector();

    /**
     * Every value passed in is discarded.
     */
    @Override
    public void accept(Object o) {
    }

    @Override
    public corecontext.Timer getContext() {
        // Always the BaseEditorFragment singleton, never a per-call context.
        return BaseEditorFragment.INSTANCE;
    }
}
