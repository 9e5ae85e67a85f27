/*
 * Wraps a list view and an orientation flag, so layout code can ask for start, end, padding and
 * space without branching on direction itself.
 */
package carousel;

import android.view.View;

/**
 * Measures rows along a list's scroll axis: horizontal lists by x, vertical ones by y.
 */
public final class ClientSession {
    public final View list;
    public final boolean horizontal;

    public ClientSession(View list, boolean horizontal) {
        this.list = list;
        this.horizontal = horizontal;
    }

    public int getDecoratedStart(View view) {
        // Uses the view's raw left or top edge, with no decoration or margin added.
        return horizontal ? view.getLeft() : view.getTop();
    }

    public int getDecoratedEnd(View view) {
        return horizontal ? view.getRight() : view.getBottom();
    }

    public int getEndPadding() {
        return horizontal ? list.getPaddingRight() : list.getPaddingBottom();
    }

    /**
     * The list's length along the axis, without its padding.
     */
    public int getTotalSpace() {
        // e.g. a horizontal list 1080 wide with 24 padding on each side gives 1032.
        return horizontal
                ? list.getWidth() - list.getPaddingLeft() - list.getPaddingRight()
                : list.getHeight() - list.getPaddingTop() - list.getPaddingBottom();
    }
}
