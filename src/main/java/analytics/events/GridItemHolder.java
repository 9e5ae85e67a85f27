package analytics.events;

/**
 * A small holder whose fields each user reads back with its own type: the grid cell of the image
 * picker (adapter, imageView, container), the editor's tool-opening step (activity, fragment,
 * animator), and an event target (receiver).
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
