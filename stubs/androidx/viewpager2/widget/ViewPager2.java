// Stand-in for androidx.viewpager2.widget.ViewPager2: shows one page of its adapter at a time.
// Pages are created and bound when first shown (inside an inner RecyclerView, their parent);
// setCurrentItem switches the shown page and tells the page-change callbacks.
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.adapter.FragmentMaxLifecycleEnforcer;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.adapter.nciqzazturebazc_2;

import carousel.ItemHolder;

public class ViewPager2 extends FrameLayout {
    /** The callbacks told of page changes; their list is mExternalPageChangeCallbacks.if_. */
    public final nciqzazturebazc_2 mExternalPageChangeCallbacks = new nciqzazturebazc_2();
    private final RecyclerView mRecyclerView;
    private final SparseArray<ItemHolder> mPages = new SparseArray<>();
    private final Runnable mDataObserver = this::onDataSetChanged;
    private FragmentStateAdapter mAdapter;
    private nciqzazturebazc_2 mLifecycleCallback;
    private int mCurrentItem;

    public ViewPager2(Context context) {
        this(context, null);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRecyclerView = new RecyclerView(context);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.HORIZONTAL, false));
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setAdapter(FragmentStateAdapter adapter) {
        if (mAdapter != null) {
            mAdapter.observers.remove(mDataObserver);
            removePages();
        }
        mAdapter = adapter;
        mCurrentItem = 0;
        mLifecycleCallback = null;
        if (adapter != null) {
            adapter.observers.add(mDataObserver);
            mLifecycleCallback = new nciqzazturebazc_2(new FragmentMaxLifecycleEnforcer(adapter, this));
            showPage(0);
        }
    }

    public FragmentStateAdapter getAdapter() {
        return mAdapter;
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    /**
     * smoothScroll is ignored in this stub: the page switches at once, whereas ViewPager2 animates
     * the scroll when it is true.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getItemCount() == 0) return;
        item = Math.max(0, Math.min(item, mAdapter.getItemCount() - 1));
        if (item == mCurrentItem && mPages.get(item) != null) return;
        mCurrentItem = item;
        showPage(item);
        mExternalPageChangeCallbacks.onPageSelected(item);
        mExternalPageChangeCallbacks.onPageScrolled(item, 0f, 0);
        mLifecycleCallback.onPageSelected(item);
    }

    private void showPage(int position) {
        if (mAdapter == null || position >= mAdapter.getItemCount()) return;
        ItemHolder page = mPages.get(position);
        if (page == null) {
            page = mAdapter.onCreateViewHolder(mRecyclerView);
            page.position = position;
            mPages.put(position, page);
            mRecyclerView.addView(page.itemView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            mAdapter.onBindViewHolder(page, position);
            mAdapter.onViewAttachedToWindow(page);
        }
        // Every page shown so far stays a child here, and only the current one is made visible;
        // ViewPager2 lays its pages side by side in its RecyclerView and recycles the ones
        // scrolled away.
        for (int i = 0; i < mPages.size(); i++) {
            mPages.valueAt(i).itemView.setVisibility(mPages.keyAt(i) == position ? View.VISIBLE : View.GONE);
        }
    }

    private void removePages() {
        for (int i = 0; i < mPages.size(); i++) {
            ItemHolder page = mPages.valueAt(i);
            mRecyclerView.removeView(page.itemView);
            page.position = -1;
            mAdapter.onViewRecycled(page);
        }
        mPages.clear();
    }

    private void onDataSetChanged() {
        int count = mAdapter.getItemCount();
        for (int i = mPages.size() - 1; i >= 0; i--) {
            int position = mPages.keyAt(i);
            ItemHolder page = mPages.valueAt(i);
            if (position >= count) {
                mRecyclerView.removeView(page.itemView);
                page.position = -1;
                mAdapter.onViewRecycled(page);
                mPages.removeAt(i);
            } else {
                mAdapter.onBindViewHolder(page, position);
            }
        }
        if (count > 0) {
            mCurrentItem = Math.min(mCurrentItem, count - 1);
            showPage(mCurrentItem);
        }
        mLifecycleCallback.onPageScrollStateChanged(0);
    }
}
