/*
 * Forwards editor action callbacks to a StickerFragment: applying closes the panel if
 * StickerFragment.panelVisible is set and cancels otherwise, resetting re-runs the owner's
 * preview, and tab setup attaches one of five owner icons.
 */
package app.editor;

import android.widget.ImageView;

import com.google.android.material.tabs.TabLayout;

public final class FilterActionListener implements ActionCallback {
    public final StickerFragment owner;

    public FilterActionListener(StickerFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onApply() {
        String tag = owner.tag;
        if (StickerFragment.panelVisible) owner.togglePanel(); else owner.onCancel();
    }

    @Override public final void onReset() {
        owner.applyPreview();
    }

    /**
     * The tab of sticker page position shows that page's icon.
     */
    public final void configureTab(TabLayout.Tab tab, int position) {
        ImageView[] icons = {owner.tabIcon1, owner.tabIcon2, owner.tabIcon3, owner.tabIcon4, owner.tabIcon5};
        // Only positions 0 to 4 have an icon; any other position throws
        // ArrayIndexOutOfBoundsException.
        tab.setCustomView(icons[position]);
    }
}
