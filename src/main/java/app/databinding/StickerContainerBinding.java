/*
 * Binding that maps its own view tree into two slots and wraps the included RecyclerContentBinding
 * as stickerRecycler. Construction runs mapBindings, hands slot 1 to the superclass, registers the
 * child, clears the tag of the ConstraintLayout in slot 0, tags the root with this binding and
 * calls invalidateAll. A new instance therefore starts with a rebind pending for both itself and
 * the child.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import insta.filter.instafilter.R;

public final class StickerContainerBinding extends StickerContainerBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * -1 marks every bit dirty, but the constructor's invalidateAll replaces it with 2 before any
     * bind runs.
     */
    public long mDirtyFlags = -1L;

    static {
        // Two slots: slot 0 contains the include, and the include's binding goes in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        String[] mIncludeViewIds = new String[]{"sticker_recycler_view_layout"};
        int[] mIncludeLayouts = new int[]{R.layout.sticker_recycler_view_layout};
        int[] mIncludeIds = new int[]{1};
        sIncludes.setIncludes(0, mIncludeIds, mIncludeViewIds, mIncludeLayouts);
    }

    public StickerContainerBinding(View root) {
        this(root, mapBindings(null, root, 2, sIncludes, null));
    }

    private StickerContainerBinding(View root, Object[] bindings) {
        super(null, root,
                (RecyclerContentBinding) bindings[1]);
        // Must follow super, which assigns stickerRecycler from slot 1. It ties the included
        // binding to this one.
        setContainedBinding(stickerRecycler);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be looked up from the root view through the R.id.dataBinding tag.
        root.setTag(R.id.dataBinding, this);
        // Runs last, once the child is registered, so that the child is marked dirty along with
        // this binding.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (stickerRecycler.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        stickerRecycler.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The child's bindings run after this flag is cleared. stickerRecycler must be non-null
        // here and above.
        executeBindingsOn(stickerRecycler);
    }
}
