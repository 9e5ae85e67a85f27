/*
 * Computes per-item offsets for a grid so that spacing is split between neighbouring columns and
 * every column keeps the same width. The column is the adapter position modulo spanCount; vertical
 * mode adds spacing on the outer edges as well, while the other mode puts spacing only between
 * items.
 */
package app.permission;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import carousel.AnalyticsContext;
import carousel.ItemHolder;
import carousel.ShouldSampleContinuation;

public final class GridSpacingDecoration extends ShouldSampleContinuation {
    public boolean vertical;
    public int spanCount;
    public int spacing;

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, AnalyticsContext state) {
        recyclerView.getClass();
        ItemHolder holder = RecyclerView.getChildViewHolderInt(view);
        // A view with no holder gets position -1, and Java's remainder keeps the sign, so the
        // column index is -1 then.
        int position = holder != null ? holder.getItemPosition() : -1;
        // spanCount must be nonzero. Example with spacing 12 and spanCount 3, vertical: columns
        // get left/right 12/4, 8/8 and 4/12; otherwise 0/8, 4/4 and 8/0.
        int i = position % this.spanCount;
        if (this.vertical) {
            rect.left = this.spacing - ((this.spacing * i) / this.spanCount);
            rect.right = ((i + 1) * this.spacing) / this.spanCount;
            // Only the first row gets top spacing, while every row gets bottom spacing, so rows
            // end up one spacing apart.
            if (position < this.spanCount) {
                rect.top = this.spacing;
            }
            rect.bottom = this.spacing;
            return;
        }
        rect.left = (this.spacing * i) / this.spanCount;
        rect.right = this.spacing - (((i + 1) * this.spacing) / this.spanCount);
        // In this mode rows after the first get top spacing and no row gets bottom spacing,
        // leaving no outer edge.
        if (position >= this.spanCount) {
            rect.top = this.spacing;
        }
    }
}
