/*
 * Rebuilds a TabLayout from a ViewPager2 adapter. populateTabs clears the tabs, asks the
 * FilterActionListener to set up one tab per page, then selects the tab of the pager's current
 * page.
 */
package app.tabs;

import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import app.editor.FilterActionListener;

/**
 * Keeps a TabLayout's tabs in step with a ViewPager2's pages: one tab per page, set up by the
 * configuration, with the pager's current page selected.
 */
public final class TabMediator {
    public final TabLayout tabLayout;
    public final ViewPager2 viewPager;
    public final FilterActionListener tabConfiguration;
    public boolean attached;
    /**
     * Must be set before populateTabs is called, because that method reads its item count.
     */
    public FragmentStateAdapter adapter;

    public TabMediator(TabLayout tabLayout, ViewPager2 viewPager, FilterActionListener tabConfiguration) {
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.tabConfiguration = tabConfiguration;
    }

    public void populateTabs() {
        tabLayout.removeAllTabs();
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tabConfiguration.configureTab(tab, i);
            // Tabs are added unselected, so the only selection made is the single one after the
            // loop.
            tabLayout.addTab(tab, false);
        }
        if (count > 0) {
            // The current item is clamped to the last tab: a pager on page 5 with 3 pages selects
            // tab 2, and with no pages nothing is selected.
            int current = Math.min(viewPager.getCurrentItem(), count - 1);
            tabLayout.selectTab(tabLayout.getTabAt(current));
        }
    }
}
