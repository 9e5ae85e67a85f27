/*
 * Listens to a TabLayout for a StickerFragment and reads the static panelVisible flag shared by
 * all StickerFragments. Reselecting a tab is handled as selecting it, so tapping the current tab
 * also opens a collapsed panel.
 */
package app.editor;

import com.google.android.material.tabs.TabLayout;

/**
 * Opens the sticker panel again when a tab is picked while it is collapsed.
 */
public final class StickerTabListener implements TabLayout.OnTabSelectedListener {
    public final StickerFragment fragment;

    public StickerTabListener(StickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (!StickerFragment.panelVisible) {
            fragment.togglePanel();
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        onTabSelected(tab);
    }
}
