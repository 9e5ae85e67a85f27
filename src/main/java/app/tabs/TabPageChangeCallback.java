/*
 * Mirrors pager page changes onto a TabLayout by selecting the tab at the new position.
 */
package app.tabs;

import com.google.android.material.tabs.TabLayout;

import pager.PageChangeCallback;

/**
 * Selects the tab of the page that the pager moved to.
 */
public final class TabPageChangeCallback extends PageChangeCallback {
    public final TabLayout tabLayout;

    public TabPageChangeCallback(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageSelected(int position) {
        // Positions past the last tab are ignored, and a tab that is already selected is left
        // alone, so no redundant tab selection follows.
        if (position < tabLayout.getTabCount() && tabLayout.getSelectedTabPosition() != position) {
            tabLayout.selectTab(tabLayout.getTabAt(position));
        }
    }
}
