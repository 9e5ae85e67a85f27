/*
 * Mutable holder whose Object fields each user fills and casts as needed. The no-argument
 * constructor leaves every field null, and the three-argument one sets only activity, fragment and
 * animator.
 */
package analytics.events;

/**
 * Holds the views and owners that one callback needs: a grid cell (adapter, image view, selection
 * container), a tool opening in the editor (activity, fragment, animator), or the receiver that
 * listened events are forwarded to.
 */
public final class GridItemHolder {
    public Object adapter;
    public Object imageView;
    public Object container;
    public Object activity;
    public Object fragment;
    public Object animator;
    public Object receiver;

    public GridItemHolder() {
    }

    public GridItemHolder(Object activity, Object fragment, Object animator) {
        this.activity = activity;
        this.fragment = fragment;
        this.animator = animator;
    }
}
