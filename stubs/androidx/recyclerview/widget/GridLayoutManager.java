// Stand-in for androidx.recyclerview.widget.GridLayoutManager: a vertical grid of spanCount
// equal columns.
package androidx.recyclerview.widget;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(int spanCount) {
        super(VERTICAL, spanCount);
    }
}
