/*
 * Binding for a tutorial pager screen that contains an included loading layout. Unlike the other
 * concrete bindings here, its constructor takes the views directly from the caller and forwards
 * them to MainPagerBinding without mapping, tagging or invalidating. The include and id tables
 * describe the layout's slots: the host at slot 1, the included binding at slot 2 and ids at slots
 * 3 to 7. The pending-state methods act on this binding's dirtyFlags and then on shimmerAd.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import insta.filter.instafilter.R;
import androidx.databinding.ViewDataBinding.IncludedLayouts;

public final class TutorialBinding extends MainPagerBinding {
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        includes = new IncludedLayouts(8);
        String[] layouts = {"loading_ads_txt"};
        // Slot 1 hosts one include of R.layout.loading_ads_txt whose binding fills slot 2, giving
        // eight slots in total with the root at 0.
        includes.setIncludes(1, new int[]{2}, layouts, new int[]{R.layout.loading_ads_txt});
        viewIds = new SparseIntArray();
        viewIds.put(R.id.view_pager, 3);
        viewIds.put(R.id.bottomConst, 4);
        viewIds.put(R.id.tutorial_dots, 5);
        viewIds.put(R.id.sharpen_button, 6);
        viewIds.put(R.id.native_banner_ad_containerBig, 7);
    }

    /**
     * The caller handles view lookup. The included binding must be present, because the
     * pending-state methods below call into shimmerAd without a null check.
     */
    public TutorialBinding(Object bindingComponent, View view, FrameLayout frameLayout,
            ConstraintLayout constraintLayout, FrameLayout secondFrameLayout, TextView textView,
            LinearLayout linearLayout, ShimmerAdBinding shimmerAdBinding, ViewPager viewPager) {
        // No invalidateAll call follows, so dirtyFlags keeps its default of 0 and this binding
        // reports no pending work of its own until invalidateAll is called.
        super(bindingComponent, view, frameLayout, constraintLayout, secondFrameLayout, textView, linearLayout,
                shimmerAdBinding, viewPager);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this screen.
        if(shimmerAd.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // 2 marks this binding as dirty; only whether the value is non-zero is ever tested.
            dirtyFlags = 2L;
        }
        shimmerAd.invalidateAll();
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
        // Runs after the lock is released, so the included binding is not entered while this
        // binding's monitor is held.
        shimmerAd.this_();
    }
}
