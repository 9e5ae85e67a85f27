// Stand-in for androidx.recyclerview.widget.RecyclerView: a ViewGroup that shows a
// carousel.ItemAdapter. It creates a holder for every position, binds it (rebinding on each
// notify), asks its item decorations (carousel.ShouldSampleContinuation) for item offsets and lets
// its LayoutManager measure and place the item views, so they can be found and clicked; it
// scrolls along the layout's axis by dragging or through scrollToPosition(position).
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;

import carousel.ItemAdapter;
import carousel.ItemHolder;
import carousel.ShouldSampleContinuation;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private ItemAdapter mAdapter;
    private LayoutManager mLayout;
    private final ArrayList<ItemHolder> mHolders = new ArrayList<>();
    private final ArrayList<ShouldSampleContinuation> mItemDecorations = new ArrayList<>();
    private final Runnable mObserver = this::bindAll;
    private final int mTouchSlop;
    private float mLastTouch;
    private boolean mDragging;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The holder of an item view shown by a RecyclerView, or null. */
    public static ItemHolder getChildViewHolderInt(View child) {
        if (child == null || !(child.getLayoutParams() instanceof LayoutParams)) return null;
        return ((LayoutParams) child.getLayoutParams()).mViewHolder;
    }

    public void setAdapter(ItemAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.observers.remove(mObserver);
        }
        clearHolders();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.observers.add(mObserver);
        }
        bindAll();
    }

    public ItemAdapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        scrollTo(0, 0);
        requestLayout();
    }

    /** Every change measures the list again, whatever the size hint. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void addItemDecoration(ShouldSampleContinuation decoration) {
        mItemDecorations.add(decoration);
        requestLayout();
    }

    /** Scrolls so that the item at position is in view. */
    public void scrollToPosition(int position) {
        if (position < 0 || position >= mHolders.size() || mLayout == null) return;
        View child = mHolders.get(position).itemView;
        if (mLayout.isVertical()) {
            int top = child.getTop() - getPaddingTop();
            int bottom = child.getBottom() + getPaddingBottom() - getHeight();
            int y = getScrollY();
            if (top < y) y = top;
            else if (bottom > y) y = bottom;
            // This stub scrolls the whole group with View.scrollTo, so item views keep their
            // laid-out coordinates; androidx's RecyclerView ignores scrollTo and moves its
            // children instead.
            scrollTo(0, clampScroll(y));
        } else {
            int left = child.getLeft() - getPaddingLeft();
            int right = child.getRight() + getPaddingRight() - getWidth();
            int x = getScrollX();
            if (left < x) x = left;
            else if (right > x) x = right;
            scrollTo(clampScroll(x), 0);
        }
    }

    private void clearHolders() {
        for (ItemHolder holder : mHolders) {
            removeView(holder.itemView);
            holder.position = -1;
            if (mAdapter != null) mAdapter.onViewRecycled(holder);
        }
        mHolders.clear();
    }

    /** Creates the missing holders and binds every position; extra holders are recycled. */
    private void bindAll() {
        if (mAdapter == null) return;
        int count = mAdapter.getItemCount();
        while (mHolders.size() > count) {
            ItemHolder holder = mHolders.remove(mHolders.size() - 1);
            removeView(holder.itemView);
            holder.position = -1;
            mAdapter.onViewRecycled(holder);
        }
        // A holder is made and bound for every position, not only the visible ones, and none is
        // reused for another position; androidx's RecyclerView creates and binds only what is on
        // screen and recycles the rest.
        for (int i = 0; i < count; i++) {
            ItemHolder holder;
            boolean created = i >= mHolders.size();
            if (created) {
                holder = mAdapter.onCreateViewHolder(this);
                mHolders.add(holder);
            } else {
                holder = mHolders.get(i);
            }
            holder.position = i;
            mAdapter.onBindViewHolder(holder, i);
            if (created) {
                ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
                LayoutParams params = lp instanceof LayoutParams ? (LayoutParams) lp
                        : lp == null ? generateDefaultLayoutParams() : generateLayoutParams(lp);
                params.mViewHolder = holder;
                if (holder.itemView.getParent() instanceof ViewGroup) {
                    ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
                }
                addView(holder.itemView, params);
                // onViewAttachedToWindow runs once, when the holder is created, and
                // onViewDetachedFromWindow never runs; androidx calls both each time an item view
                // is added to or removed from the list.
                mAdapter.onViewAttachedToWindow(holder);
            }
        }
        requestLayout();
        invalidate();
    }

    Rect getItemDecorInsets(View child) {
        Rect insets = ((LayoutParams) child.getLayoutParams()).mDecorInsets;
        insets.setEmpty();
        Rect tmp = new Rect();
        for (ShouldSampleContinuation decoration : mItemDecorations) {
            tmp.setEmpty();
            // The state argument is always null here; androidx passes a RecyclerView.State to
            // getItemOffsets.
            decoration.getItemOffsets(tmp, child, this, null);
            insets.left += tmp.left;
            insets.top += tmp.top;
            insets.right += tmp.right;
            insets.bottom += tmp.bottom;
        }
        return insets;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mLayout == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
            return;
        }
        mLayout.measure(this, widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (mLayout != null) {
            mLayout.layout(this);
            scrollTo(clampScroll(getScrollX()), clampScroll(getScrollY()));
        }
    }

    void setMeasured(int width, int height) {
        setMeasuredDimension(width, height);
    }

    private int clampScroll(int value) {
        if (mLayout == null) return 0;
        int viewport = mLayout.isVertical() ? getHeight() - getPaddingTop() - getPaddingBottom()
                : getWidth() - getPaddingLeft() - getPaddingRight();
        int max = Math.max(0, mLayout.mContentExtent - viewport);
        return Math.max(0, Math.min(value, max));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return trackDrag(event) && mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        trackDrag(event);
        return mLayout != null;
    }

    private boolean trackDrag(MotionEvent event) {
        if (mLayout == null) return false;
        float pos = mLayout.isVertical() ? event.getY() : event.getX();
        // Drags move the content one-for-one, with no fling and no edge glow at the ends;
        // androidx's RecyclerView flings on release.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastTouch = pos;
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float delta = mLastTouch - pos;
                if (!mDragging && Math.abs(delta) > mTouchSlop) {
                    mDragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mDragging) {
                    mLastTouch = pos;
                    if (mLayout.isVertical()) scrollTo(0, clampScroll(getScrollY() + (int) delta));
                    else scrollTo(clampScroll(getScrollX() + (int) delta), 0);
                }
                break;
            default:
                mDragging = false;
                break;
        }
        return true;
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof MarginLayoutParams) return new LayoutParams((MarginLayoutParams) p);
        return new LayoutParams(p);
    }

    /** Item view layout params: margins, the decoration insets and the view's holder. */
    public static class LayoutParams extends MarginLayoutParams {
        ItemHolder mViewHolder;
        final Rect mDecorInsets = new Rect();

        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /**
     * Measures and places a RecyclerView's item views in rows along its orientation, spanCount
     * items across.
     */
    public abstract static class LayoutManager {
        final int mOrientation;
        final boolean mReverseLayout;
        final int mSpanCount;
        int mContentExtent;

        LayoutManager(int orientation, boolean reverseLayout, int spanCount) {
            mOrientation = orientation;
            mReverseLayout = reverseLayout;
            mSpanCount = Math.max(1, spanCount);
        }

        final boolean isVertical() {
            return mOrientation == VERTICAL;
        }

        private int childMainSpec(int lpSize, int available) {
            if (lpSize >= 0) return MeasureSpec.makeMeasureSpec(lpSize, MeasureSpec.EXACTLY);
            if (lpSize == ViewGroup.LayoutParams.MATCH_PARENT && available > 0) {
                return MeasureSpec.makeMeasureSpec(available, MeasureSpec.EXACTLY);
            }
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }

        private int childCrossSpec(int lpSize, int cell, boolean known) {
            if (lpSize >= 0) return MeasureSpec.makeMeasureSpec(lpSize, MeasureSpec.EXACTLY);
            if (!known) return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            if (mSpanCount > 1 || lpSize == ViewGroup.LayoutParams.MATCH_PARENT) {
                return MeasureSpec.makeMeasureSpec(Math.max(0, cell), MeasureSpec.EXACTLY);
            }
            return MeasureSpec.makeMeasureSpec(Math.max(0, cell), MeasureSpec.AT_MOST);
        }

        final void measure(RecyclerView rv, int widthSpec, int heightSpec) {
            boolean vertical = isVertical();
            int crossSpec = vertical ? widthSpec : heightSpec;
            int mainSpec = vertical ? heightSpec : widthSpec;
            int crossPad = vertical ? rv.getPaddingLeft() + rv.getPaddingRight()
                    : rv.getPaddingTop() + rv.getPaddingBottom();
            int mainPad = vertical ? rv.getPaddingTop() + rv.getPaddingBottom()
                    : rv.getPaddingLeft() + rv.getPaddingRight();
            boolean crossKnown = MeasureSpec.getMode(crossSpec) != MeasureSpec.UNSPECIFIED;
            int crossAvail = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPad);
            int mainAvail = MeasureSpec.getMode(mainSpec) == MeasureSpec.EXACTLY
                    ? Math.max(0, MeasureSpec.getSize(mainSpec) - mainPad) : 0;
            int cell = crossAvail / mSpanCount;
            int mainExtent = 0;
            int rowExtent = 0;
            int crossExtent = 0;
            int index = 0;
            for (int i = 0; i < rv.getChildCount(); i++) {
                View child = rv.getChildAt(i);
                if (child.getVisibility() == View.GONE) continue;
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                Rect insets = rv.getItemDecorInsets(child);
                int crossDecor = vertical ? insets.left + insets.right + lp.leftMargin + lp.rightMargin
                        : insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
                int mainDecor = vertical ? insets.top + insets.bottom + lp.topMargin + lp.bottomMargin
                        : insets.left + insets.right + lp.leftMargin + lp.rightMargin;
                int cs = childCrossSpec(vertical ? lp.width : lp.height, cell - crossDecor, crossKnown);
                int ms = childMainSpec(vertical ? lp.height : lp.width, mainAvail - mainDecor);
                if (vertical) child.measure(cs, ms);
                else child.measure(ms, cs);
                int childMain = (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mainDecor;
                int childCross = (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + crossDecor;
                rowExtent = Math.max(rowExtent, childMain);
                crossExtent = Math.max(crossExtent, childCross * Math.min(mSpanCount, index + 1));
                if (++index % mSpanCount == 0) {
                    mainExtent += rowExtent;
                    rowExtent = 0;
                }
            }
            mainExtent += rowExtent;
            mContentExtent = mainExtent;
            if (mSpanCount > 1 && crossKnown) crossExtent = crossAvail;
            int w = vertical ? crossExtent + crossPad : mainExtent + mainPad;
            int h = vertical ? mainExtent + mainPad : crossExtent + crossPad;
            w = Math.max(w, rv.getSuggestedMinimumWidth());
            h = Math.max(h, rv.getSuggestedMinimumHeight());
            rv.setMeasured(resolveSize(w, widthSpec), resolveSize(h, heightSpec));
        }

        final void layout(RecyclerView rv) {
            boolean vertical = isVertical();
            ArrayList<View> items = new ArrayList<>();
            for (int i = 0; i < rv.getChildCount(); i++) {
                View child = rv.getChildAt(i);
                if (child.getVisibility() != View.GONE) items.add(mReverseLayout ? 0 : items.size(), child);
            }
            int crossStart = vertical ? rv.getPaddingLeft() : rv.getPaddingTop();
            int crossAvail = vertical ? rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight()
                    : rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom();
            int viewport = vertical ? rv.getHeight() - rv.getPaddingTop() - rv.getPaddingBottom()
                    : rv.getWidth() - rv.getPaddingLeft() - rv.getPaddingRight();
            int main = (vertical ? rv.getPaddingTop() : rv.getPaddingLeft())
                    + (mReverseLayout ? Math.max(0, viewport - mContentExtent) : 0);
            int cell = crossAvail / mSpanCount;
            int rowExtent = 0;
            for (int index = 0; index < items.size(); index++) {
                View child = items.get(index);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                Rect insets = lp.mDecorInsets;
                int column = index % mSpanCount;
                int left;
                int top;
                int childMain;
                if (vertical) {
                    left = crossStart + column * cell + insets.left + lp.leftMargin;
                    top = main + insets.top + lp.topMargin;
                    childMain = child.getMeasuredHeight() + insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
                } else {
                    left = main + insets.left + lp.leftMargin;
                    top = crossStart + column * cell + insets.top + lp.topMargin;
                    childMain = child.getMeasuredWidth() + insets.left + insets.right + lp.leftMargin + lp.rightMargin;
                }
                child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
                rowExtent = Math.max(rowExtent, childMain);
                if (column == mSpanCount - 1 || index == items.size() - 1) {
                    main += rowExtent;
                    rowExtent = 0;
                }
            }
        }
    }
}
