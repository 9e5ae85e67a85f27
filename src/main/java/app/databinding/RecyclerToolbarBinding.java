/*
 * Binds a list screen with a recycler view, a no-data label, ad containers and an included
 * layout_toolbar_back, using an 8-slot array from mapBindings. The include's binding in slot 1
 * goes to the base class and is linked back to this binding through toolbarInclude. Each
 * dirty-state method handles this binding's flags first and then calls the matching method on
 * toolbarInclude, so class_ marks both, goto_ clears both, and catch_ reports either one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import insta.filter.instafilter.R;

public final class RecyclerToolbarBinding extends ListContentBinding2 {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        includedLayouts = new IncludedLayouts(8);
        // Index 0 means the include sits directly in the root, and its binding takes slot 1. The
        // ids then start at slot 2.
        includedLayouts.setIncludes(0,
                new int[]{1},
                new String[]{"layout_toolbar_back"},
                new int[]{R.layout.layout_toolbar_back});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.recycler_view, 2);
        viewIds.put(R.id.view_up, 3);
        viewIds.put(R.id.native_banner_ad_container, 4);
        viewIds.put(R.id.view_last, 5);
        viewIds.put(R.id.txtNoData, 6);
        viewIds.put(R.id.native_banner_ad_containerBig, 7);
    }

    public RecyclerToolbarBinding(View root) {
        this(root, mapBindings(root, 8, includedLayouts, viewIds));
    }

    private RecyclerToolbarBinding(View root, Object[] bindings) {
        super(null, root, ((AlbumCoverBinding) bindings[1]), ((FrameLayout) bindings[4]), ((LinearLayout) bindings[7]), ((RecyclerView) bindings[2])
              , ((TextView) bindings[6]), ((View) bindings[5]), ((View) bindings[3]));
        // -1L is replaced by 2L once class_ runs at the end of the constructor.
        this.dirtyFlags = -1L;
        if (this.toolbarInclude != null) {
            this.toolbarInclude.mContainingBinding = this;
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
        // Requires toolbarInclude to be non-null.
        this.toolbarInclude.this_();
    }

    @Override
    public final boolean catch_() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (toolbarInclude.catch_()) {
            return true;
        }
        return false;
    }
    @Override
    public final void class_() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.toolbarInclude.class_();
        super_();
    }

}
