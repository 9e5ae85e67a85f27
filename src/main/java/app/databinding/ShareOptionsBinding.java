/*
 * Binding for a share screen that embeds an included loading layout. Mapping fills 15 slots: the
 * root at 0, a FrameLayout host at 1, the included ShimmerAdBinding at 2 and id-mapped views at 3
 * to 14. The private constructor forwards eleven of these slots to EditToolsBaseBinding. Pending
 * state spans two bindings, because hasPendingBindings, invalidateAll and executeBindings each act
 * on this object's dirtyFlags and then on shimmerBinding. The constructor also links the included
 * binding back to this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import insta.filter.instafilter.R;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class ShareOptionsBinding extends EditToolsBaseBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        includes = new IncludedLayouts(15);
        String[] layouts = {"loading_ads_txt"};
        // Declares that the view at slot 1 contains one include of R.layout.loading_ads_txt, whose
        // binding goes into slot 2.
        includes.setIncludes(1, new int[]{2}, layouts, new int[]{R.layout.loading_ads_txt});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.layout_toolbar, 3);
        viewIds.put(R.id.iv_back, 4);
        viewIds.put(R.id.tv_title, 5);
        viewIds.put(R.id.tv_home, 6);
        viewIds.put(R.id.imgSaved, 7);
        viewIds.put(R.id.native_banner_ad_containerBig, 8);
        viewIds.put(R.id.linear_option, 9);
        viewIds.put(R.id.btnFacebook, 10);
        viewIds.put(R.id.btnFb, 11);
        viewIds.put(R.id.btnWhatsApp, 12);
        viewIds.put(R.id.btnInstagram, 13);
        viewIds.put(R.id.btnShare, 14);
    }

    public ShareOptionsBinding(View view) {
        // The include table lets mapping create the nested binding for slot 2 instead of storing a
        // plain view there.
        this(view, ViewDataBinding.mapBindings(view, 15, includes, viewIds));
    }

    // Receives the views mapped from the layout by the public constructor.
    private ShareOptionsBinding(View view, Object[] bindings) {
        // Arguments follow the base class's order: for example, btnFacebook, mapped to slot 10, is
        // cast to LinearLayout and passed first, while the include binding from slot 2 is passed
        // last.
        super(null, view,
                (LinearLayout) bindings[10]
                ,(ImageView) bindings[11]
                ,(ImageView) bindings[13]
                ,(ImageView) bindings[14]
                ,(ImageView) bindings[12]
                ,(FrameLayout) bindings[1]
                ,(ImageView) bindings[7]
                ,(ImageView) bindings[4]
                ,(FrameLayout) bindings[8]
                ,(TextView) bindings[6]
                ,(ShimmerAdBinding) bindings[2]
        );
        dirtyFlags = -1L;

        // panelContainer is an inherited field set by the super call, and its tag is cleared along
        // with the root's tag.
        panelContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Setting mContainingBinding routes rebind requests from the included binding through this
        // binding.
        if(shimmerBinding != null) { shimmerBinding.mContainingBinding = this; }
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        // Even when this binding's own flag is clear, pending work in the included binding makes
        // the whole screen report pending.
        if(shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // The value here is 2 rather than 1; each check in this class tests only for a
            // non-zero value.
            dirtyFlags = 2L;
        }
        // The included binding is invalidated before this binding schedules its own rebind.
        shimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // This call runs after the lock is released, so the included binding is not entered while
        // this binding's monitor is held.
        shimmerBinding.this_();
    }
}
