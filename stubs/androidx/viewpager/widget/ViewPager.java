// Stand-in for androidx.viewpager.widget.ViewPager: shows one page of its adapter
// (settings.SettingsBase: getCount, instantiateItem, isViewFromObject) at a time; setCurrentItem
// switches the page, instantiating it when first shown, and tells the page-change listeners.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;

import app.common.OnPageChangeCallback;
import settings.SettingsBase;

public class ViewPager extends FrameLayout {
    private final ArrayList<OnPageChangeCallback> mListeners = new ArrayList<>();
    private final SparseArray<Object> mItems = new SparseArray<>();
    private SettingsBase mAdapter;
    private int mCurItem;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(SettingsBase adapter) {
        if (mAdapter != null) {
            for (int i = 0; i < mItems.size(); i++) {
                mAdapter.destroyItem(this, mItems.keyAt(i), mItems.valueAt(i));
            }
            mItems.clear();
        }
        mAdapter = adapter;
        mCurItem = 0;
        if (adapter != null && adapter.getCount() > 0) {
            showItem(0);
        }
    }

    public SettingsBase getAdapter() {
        return mAdapter;
    }

    public void addOnPageChangeListener(OnPageChangeCallback listener) {
        mListeners.add(listener);
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    /**
     * smoothScroll is ignored and the page switches at once with offset 0, unlike androidx, which
     * animates the change.
     */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getCount() <= 0) return;
        item = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
        if (item == mCurItem && mItems.get(item) != null) return;
        mCurItem = item;
        showItem(item);
        for (OnPageChangeCallback listener : new ArrayList<>(mListeners)) {
            listener.onPageSelected(item);
            listener.onPageScrolled(item, 0f);
        }
    }

    private void showItem(int position) {
        if (mItems.get(position) == null) {
            // Pages are kept until setAdapter; androidx also instantiates neighbours and destroys
            // pages beyond its offscreen limit.
            mItems.put(position, mAdapter.instantiateItem(this, position));
        }
        Object current = mItems.get(position);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(mAdapter.isViewFromObject(child, current) ? View.VISIBLE : View.GONE);
        }
    }
}
