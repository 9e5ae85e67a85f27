/*
 * Binds a sticker list whose only mapped view is the rv_sticker recycler in slot 1, with a
 * LinearLayoutCompat root in slot 0. The constructor passes the recycler to the base class, tags
 * the root with this binding and calls class_, so dirtyFlags goes from -1L to 1L. catch_ then
 * reports true until goto_ resets it to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import insta.filter.instafilter.R;

public final class StickerListBinding extends RecyclerContentBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.rv_sticker, 1);
    }

    public StickerListBinding(View root) {
        this(root, mapBindings(root, 2, null, viewIds));
    }

    private StickerListBinding(View root, Object[] bindings) {
        super(null, root, ((RecyclerView) bindings[1]));
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        class_();
    }

    @Override
    public final void goto_() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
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
}
