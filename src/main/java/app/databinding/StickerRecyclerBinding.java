/*
 * Binds a screen that is just an included sticker_recycler_view_layout. The include's binding from
 * slot 1 goes to the base class and is linked back to this binding as its container. The
 * dirty-state methods pair this binding with stickerRecycler: class_ sets 2L here and then calls
 * class_ there before super_, goto_ clears here and then calls this_ there, and catch_ returns
 * true if this binding is dirty and otherwise asks the included binding.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import insta.filter.instafilter.R;

/**
 * Binding over 2 slots: the root at 0 and the included sticker recycler at 1. There are no ids of
 * its own, so mapBindings gets null instead of a SparseIntArray.
 */
public final class StickerRecyclerBinding extends StickerPanelBinding {

    public static final IncludedLayouts includedLayouts;

    public long dirtyFlags;

    static {
        // Two slots, to match the count passed to mapBindings. Index 0 means the include sits
        // directly in the root.
        includedLayouts = new IncludedLayouts(2);
        includedLayouts.setIncludes(0,
                new int[]{1},
                new String[]{"sticker_recycler_view_layout"},
                new int[]{R.layout.sticker_recycler_view_layout});
    }

    public StickerRecyclerBinding(View root) {
        this(root, mapBindings(root, 2, includedLayouts, null));
    }

    private StickerRecyclerBinding(View root, Object[] bindings) {
        super(null, root, ((RecyclerContentBinding) bindings[1]));
        this.dirtyFlags = -1L;
        if (this.stickerRecycler != null) {
            this.stickerRecycler.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        class_();
    }

    @Override
    public final void goto_() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        this.stickerRecycler.this_();
    }

    @Override
    public final boolean catch_() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (stickerRecycler.catch_()) {
            return true;
        }
        return false;
    }
    @Override
    public final void class_() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.stickerRecycler.class_();
        super_();
    }

}
