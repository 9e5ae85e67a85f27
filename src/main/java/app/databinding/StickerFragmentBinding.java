/*
 * Binding for a sticker screen with a back button, a tab layout and a view pager, whose id table
 * maps them to slots 1, 2 and 3. Its public constructor takes the views already found and passes
 * them straight to the base class, with the root ConstraintLayout as root1. dirtyFlags starts at 0
 * by Java default; class_ sets it to 1L before calling super_, and goto_ clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import insta.filter.instafilter.R;

public final class StickerFragmentBinding extends TabPagerBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.back_st_fragment, 1);
        viewIds.put(R.id.sticker_tab, 2);
        viewIds.put(R.id.sticker_view_pager, 3);
    }

    @Override
    public final boolean catch_() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void class_() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super_();
    }

    @Override
    public final void goto_() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public StickerFragmentBinding(Object component, View root, ImageView backStFragment, ConstraintLayout root1, TabLayout stickerTab, ViewPager2 stickerViewPager) {
        super(component, root, backStFragment, root1, stickerTab, stickerViewPager);
    }
}
