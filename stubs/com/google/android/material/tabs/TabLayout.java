// Stand-in for com.google.android.material.tabs.TabLayout: a horizontal row of tabs (each shows
// its custom view); clicking a tab selects it and the OnTabSelectedListeners are told.
package com.google.android.material.tabs;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;

/**
 * Extends LinearLayout, where the library's TabLayout is a HorizontalScrollView: tabs here never
 * scroll and no selection indicator is drawn.
 */
public class TabLayout extends LinearLayout {
    private final ArrayList<Tab> mTabs = new ArrayList<>();
    private final ArrayList<OnTabSelectedListener> mListeners = new ArrayList<>();
    private Tab mSelectedTab;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Told when a tab is selected, unselected or selected again. */
    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** One tab: its position in the layout and the view it shows. */
    public static class Tab {
        TabLayout mParent;
        final FrameLayout mView;
        int mPosition = -1;

        Tab(TabLayout parent) {
            mParent = parent;
            mView = new FrameLayout(parent.getContext());
            mView.setClickable(true);
            mView.setOnClickListener(v -> {
                if (mParent != null) mParent.selectTab(this);
            });
        }

        public int getPosition() {
            return mPosition;
        }

        public Tab setCustomView(View view) {
            mView.removeAllViews();
            if (view != null) {
                if (view.getParent() instanceof ViewGroup) ((ViewGroup) view.getParent()).removeView(view);
                mView.addView(view);
            }
            return this;
        }
    }

    public Tab newTab() {
        return new Tab(this);
    }

    public void addTab(Tab tab, boolean setSelected) {
        if (tab.mParent != this) throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        tab.mPosition = mTabs.size();
        mTabs.add(tab);
        // Every tab gets an equal share of the width; the library sizes tabs by its tab mode and
        // gravity.
        addView(tab.mView, new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        if (setSelected) selectTab(tab);
    }

    public void removeAllTabs() {
        for (Tab tab : mTabs) {
            tab.mParent = null;
            tab.mPosition = -1;
        }
        mTabs.clear();
        removeAllViews();
        mSelectedTab = null;
    }

    public int getTabCount() {
        return mTabs.size();
    }

    public Tab getTabAt(int index) {
        return index < 0 || index >= mTabs.size() ? null : mTabs.get(index);
    }

    public int getSelectedTabPosition() {
        return mSelectedTab != null ? mSelectedTab.mPosition : -1;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!mListeners.contains(listener)) mListeners.add(listener);
    }

    public void selectTab(Tab tab) {
        Tab previous = mSelectedTab;
        if (previous == tab) {
            if (tab != null) {
                for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabReselected(tab);
            }
            return;
        }
        mSelectedTab = tab;
        setScrollPosition(tab != null ? tab.mPosition : -1, 0f, true, true, true);
        if (previous != null) {
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabUnselected(previous);
        }
        if (tab != null) {
            for (OnTabSelectedListener l : new ArrayList<>(mListeners)) l.onTabSelected(tab);
        }
    }

    /** Marks the tab at position (plus offset, rounded) as the highlighted one. */
    public void setScrollPosition(int position, float positionOffset, boolean updateSelectedText,
            boolean updateIndicatorPosition, boolean updateScroll) {
        // Only the tab views' selected flags change, and updateIndicatorPosition and updateScroll
        // are ignored, unlike the library; position 1 with offset 0.6 rounds to 2 and marks the
        // tab at 2.
        int shown = Math.round(position + positionOffset);
        if (!updateSelectedText) return;
        for (Tab tab : mTabs) {
            tab.mView.setSelected(tab.mPosition == shown);
        }
    }
}
