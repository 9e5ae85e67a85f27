/*
 * Binds one screen layout to typed fields in MainBindingBase. The static tables place two included
 * layouts in slots 3 and 4 and map 14 view ids to slots 5 to 18. The public constructor has
 * mapBindings fill a 19-entry array from the root view, and the private constructor casts each
 * slot into the base fields. dirtyFlags is guarded by this object's monitor: class_ marks it and
 * cascades to both included bindings, goto_ clears it and calls this_ on them, and catch_ reports
 * pending work if this binding or either include is dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import insta.filter.instafilter.R;

/**
 * AlbumPermissionBinding
 * 相册权限界面布局绑定
 */
public final class AlbumPermissionBinding extends MainBindingBase {
    /**
     * Sized to match the 19 slots passed to mapBindings below. Slots 3 and 4 are included layouts,
     * slots 5 to 18 are the ids in viewIds, and 0 to 2 are the remaining views the constructor
     * casts.
     */
    public static final IncludedLayouts includes = new IncludedLayouts(19);
    /**
     * Maps each R.id to the slot where mapBindings stores that view; every value here, 5 to 18,
     * must stay below the 19-slot size.
     */
    public static final SparseIntArray viewIds;

    static {
        // The view in slot 1 hosts the layout_toolbar_back include, whose binding lands in slot 3
        // and is later cast to AlbumCoverBinding.
        includes.setIncludes(1, new int[]{3}, new String[]{"layout_toolbar_back"}, new int[]{R.layout.layout_toolbar_back});
        // Likewise, slot 2 hosts loading_ads_txt, whose binding is stored in slot 4 and cast to
        // ShimmerAdBinding.
        includes.setIncludes(2, new int[]{4}, new String[]{"loading_ads_txt"}, new int[]{R.layout.loading_ads_txt});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.constraint_permission, 5);
        viewIds.put(R.id.cl_permission_not_allow, 6);
        viewIds.put(R.id.tv_you_didnt, 7);
        viewIds.put(R.id.tv_give_access, 8);
        viewIds.put(R.id.cl_permission, 9);
        viewIds.put(R.id.tv_you_have, 10);
        viewIds.put(R.id.tv_manage, 11);
        viewIds.put(R.id.gridViewImages, 12);
        viewIds.put(R.id.listViewAlbumName, 13);
        viewIds.put(R.id.tv_nodata, 14);
        viewIds.put(R.id.iv_permission, 15);
        viewIds.put(R.id.tv_no_permission_found, 16);
        viewIds.put(R.id.tv_btn_allow_permission, 17);
        viewIds.put(R.id.adFrameLayout, 18);
    }

    /**
     * Starts at -1, with every bit set, but the constructor's call to class_ replaces it with 4
     * before the binding is returned.
     */
    public long dirtyFlags = -1L;

    public AlbumPermissionBinding(View view) {
        // The count 19 must match the includes size and cover every slot index the private
        // constructor reads, up to 18.
        this(view, mapBindings(view, 19, includes, viewIds));
    }

    private AlbumPermissionBinding(View view, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so a layout
        // change means editing both the slot tables and this call.
        super(null, view, (FrameLayout) bindings[18], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[6], (ConstraintLayout) bindings[5], (FrameLayout) bindings[2], (GridView) bindings[12], (ImageView) bindings[15], (AlbumCoverBinding) bindings[3], (RecyclerView) bindings[13], (RelativeLayout) bindings[1], (TextView) bindings[17], (TextView) bindings[8], (TextView) bindings[11], (TextView) bindings[16], (TextView) bindings[14], (ShimmerAdBinding) bindings[4]);
        this.bigAdContainer.setTag(null);
        // mark this binding as the container of the included toolbar binding
        androidx.databinding.ViewDataBinding toolbarBack = this.toolbarBack;
        if (toolbarBack != null) {
            toolbarBack.mContainingBinding = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.optionsLayout.setTag(null);
        // mark this binding as the container of the included ad binding
        androidx.databinding.ViewDataBinding includedBinding = this.includedBinding;
        if (includedBinding != null) {
            includedBinding.mContainingBinding = this;
        }
        // Storing the binding under R.id.dataBinding lets code that holds only the root view look
        // the binding up.
        view.setTag(R.id.dataBinding, this);
        // Runs last, after toolbarBack and includedBinding are assigned, because class_ calls into
        // both of them.
        class_();
    }

    @Override
    public final boolean catch_() {
        // Only the flag check is under the lock; the included bindings are queried after it is
        // released.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // For example, if this binding's flags are 0 and the toolbar include reports true, the
        // method returns true here without asking the ad include.
        if (this.toolbarBack.catch_()) {
            return true;
        }
        if (this.includedBinding.catch_()) {
            return true;
        }
        return false;
    }

    @Override
    public final void class_() {
        synchronized (this) {
            // Assigns 4 outright rather than OR-ing, so any earlier bits are replaced.
            this.dirtyFlags = 4L;
        }
        // Both includes are marked before super_ runs.
        this.toolbarBack.class_();
        this.includedBinding.class_();
        super_();
    }

    @Override
    public final void goto_() {
        synchronized (this) {
            // Cleared under the lock before the includes are handled, so this binding's own check
            // reads 0 until class_ runs again.
            this.dirtyFlags = 0L;
        }
        this.toolbarBack.this_();
        this.includedBinding.this_();
    }
}
