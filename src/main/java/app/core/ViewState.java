package app.core;

import constraints.tracker.ResultListener;

import java.util.Collections;
import java.util.List;

/** view state. */
public final class ViewState {
    public static final int defaultIndex;
    public final Span span;
    public final List items;
    public final Wrapper wrapper;
    public final String label;

    static {
        // As a blank static final, this must be assigned exactly once here.
        defaultIndex = 0;
        // The wrapped list is not kept; only the construction runs.
        Collections.unmodifiableList((List) new ResultListener(6).entries);
    }

    /**
     * view state.
     *
     * @param span span.
     * @param items items.
     * @param wrapper wrapper.
     * @param text text.
     */
    public ViewState(final Span span, final List items, final Wrapper wrapper, final String text) {
        this.span = span;
        // The list is kept by reference, so the caller's later changes show here.
        this.items = items;
        this.wrapper = wrapper;
        label = text;
    }
}
