// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: one item per row along its
// orientation, optionally from the far end.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = RecyclerView.VERTICAL;

    public LinearLayoutManager(int orientation, boolean reverseLayout) {
        super(orientation, reverseLayout, 1);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this(orientation, reverseLayout);
    }

    LinearLayoutManager(int orientation, int spanCount) {
        super(orientation, false, spanCount);
    }
}
