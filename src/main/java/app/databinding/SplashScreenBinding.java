/*
 * Concrete binding over SplashScreenBaseBinding that keeps one dirty flag and passes invalidation,
 * pending checks and execution on to the nested shimmerBinding. The flag starts at 0 and the
 * constructor does not call invalidateAll. Until invalidateAll sets the flag to 2,
 * hasPendingBindings therefore reports only the child's state. executeBindings then clears the
 * flag under the lock and runs the child. The static tables describe the layout's slots, while the
 * constructor receives its views already resolved.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import insta.filter.instafilter.R;

public final class SplashScreenBinding extends SplashScreenBaseBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // 17 slots. Slot 1 contains the loading_ads_txt include, whose binding goes in slot 2, and
        // the 14 ids below take slots 3 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        String[] mIncludeViewIds = new String[]{"loading_ads_txt"};
        int[] mIncludeLayouts = new int[]{R.layout.loading_ads_txt};
        int[] mIncludeIds = new int[]{2};
        sIncludes.setIncludes(1, mIncludeIds, mIncludeViewIds, mIncludeLayouts);
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.constraint_txt, 4);
        sViewsWithIds.put(R.id.tv_filters_for, 5);
        sViewsWithIds.put(R.id.tv_insta, 6);
        sViewsWithIds.put(R.id.tv_storage_permission, 7);
        sViewsWithIds.put(R.id.tv_to_access, 8);
        sViewsWithIds.put(R.id.constraint_permission, 9);
        sViewsWithIds.put(R.id.tv_shareapp, 10);
        sViewsWithIds.put(R.id.tv_sub_share, 11);
        sViewsWithIds.put(R.id.btn_set, 12);
        sViewsWithIds.put(R.id.constraint_terms, 13);
        sViewsWithIds.put(R.id.by_joining, 14);
        sViewsWithIds.put(R.id.tv_terms, 15);
        sViewsWithIds.put(R.id.native_banner_ad_containerBig, 16);
    }

    public SplashScreenBinding(Object _bindingComponent, View _root, TextView messageText,
            FrameLayout adContainer, ConstraintLayout rootLayout, FrameLayout bannerContainer,
            TextView skipText, TextView closeText, ShimmerAdBinding shimmerBinding) {
        super(_bindingComponent, _root, messageText, adContainer, rootLayout, bannerContainer,
                skipText, closeText, shimmerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // shimmerBinding must be non-null, because it is dereferenced here and in the two methods
        // below.
        if (shimmerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2, as in the other bindings that hold a child; any nonzero value counts as pending.
            mDirtyFlags = 2;
        }
        shimmerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(shimmerBinding);
    }
}
