/*
 * Binds a one-image item. viewIds puts img_sticker in slot 1 and mapBindings fills a 2-slot array;
 * slot 1 goes to ImageOnlyBinding's constructor, and the root ConstraintLayout in slot 0 has its
 * tag cleared. The binding registers itself on the root view and starts dirty at 1, which goto_
 * clears and class_ restores.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import insta.filter.instafilter.R;

public final class StickerItemBinding extends ImageOnlyBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.img_sticker, 1);
    }

    public long dirtyFlags = -1L;

    public StickerItemBinding(View view) {
        this(view, mapBindings(view, 2, null, viewIds));
    }

    private StickerItemBinding(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Example: a fresh binding holds 1 after this call, so catch_ returns true before the
        // first goto_.
        class_();
    }

    @Override
    public final boolean catch_() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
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
            this.dirtyFlags = 0L;
        }
    }
}
