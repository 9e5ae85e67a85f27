package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import insta.filter.instafilter.R;

public final class StickerRecyclerBinding2 extends ListContentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public long mDirtyFlags = -1L;

    static {
        // Two slots: 0 is the root ConstraintLayout and 1 is the included
        // sticker_recycler_view_layout binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        String[] mIncludeViewIds = new String[]{"sticker_recycler_view_layout"};
        int[] mIncludeLayouts = new int[]{R.layout.sticker_recycler_view_layout};
        int[] mIncludeIds = new int[]{1};
        // The root in slot 0 includes the layout whose binding fills slot 1. There are no id'd
        // views, so mapBindings gets null for the id map.
        sIncludes.setIncludes(0, mIncludeIds, mIncludeViewIds, mIncludeLayouts);
    }

    public StickerRecyclerBinding2(View root) {
        this(root, mapBindings(null, root, 2, sIncludes, null));
    }

    private StickerRecyclerBinding2(View root, Object[] bindings) {
        super(null, root,
                (RecyclerContentBinding) bindings[1]);
        // layoutContent is only assigned once super returns, so this call must follow it. It
        // registers the included binding as contained in this one.
        setContainedBinding(layoutContent);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        // The child is invalidated before requestRebind, so the scheduled pass finds it dirty.
        layoutContent.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The child runs after this flag is cleared. layoutContent must be non-null here and
        // above.
        executeBindingsOn(layoutContent);
    }
}
