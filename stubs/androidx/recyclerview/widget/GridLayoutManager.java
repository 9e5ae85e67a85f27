// Stand-in for androidx.recyclerview.widget.GridLayoutManager: a vertical grid of spanCount
// equal columns.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(int spanCount) {
        super(VERTICAL, spanCount);
    }

    public GridLayoutManager(Context context, int spanCount) {
        this(spanCount);
    }
}
