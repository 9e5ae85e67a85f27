/*
 * Computes item offsets for a RecyclerView. Every item gets otherDimension above and below and
 * firstDimension on each side, and the outer side of the first and last items is widened by
 * halfSpacing.
 */
package app.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import carousel.AnalyticsContext;
import carousel.ItemHolder;
import carousel.ShouldSampleContinuation;

import insta.filter.instafilter.R;

public final class SpacingItemDecoration extends ShouldSampleContinuation {
    /**
     * All three are pixel sizes, resolved once in the constructor from dimension resource ids.
     */
    public final int halfSpacing, firstDimension, otherDimension;

    public SpacingItemDecoration(FragmentActivity fragmentActivity, int firstDimen, int otherDimension) {
        halfSpacing = fragmentActivity.getResources().getDimensionPixelSize(R.dimen._1sdp);
        firstDimension = fragmentActivity.getResources().getDimensionPixelSize(firstDimen);
        this.otherDimension = fragmentActivity.getResources().getDimensionPixelSize(otherDimension);
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, AnalyticsContext state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        int position;
        ItemHolder viewHolder = RecyclerView.getChildViewHolderInt(view);
        if (viewHolder != null) {
            position = viewHolder.getPosition();
        } else {
            position = -1;
        }
        rect.bottom = rect.top = otherDimension;
        // The first item gets extra spacing on the left, the last one on the right
        int right = firstDimension;
        // With halfSpacing 2 and firstDimension 8 on five items, position 0 gets left 10 and right
        // 8, positions 1 to 3 get 8 and 8, and position 4 gets left 8 and right 10. A single-item
        // list takes this branch, so only its left edge is widened.
        if (position == 0) {
            rect.left = halfSpacing + firstDimension;
        } else {
            int lastPosition = recyclerView.getAdapter().getItemCount() - 1;
            rect.left = firstDimension;
            if (position == lastPosition) {
                right = halfSpacing + firstDimension;
            }
        }
        rect.right = right;
    }
}
