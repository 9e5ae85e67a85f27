/*
 * Concrete binding that holds a nested ShimmerAdBinding and passes invalidation, pending checks
 * and execution on to it. Its own state is one dirty flag, guarded by synchronizing on this.
 * invalidateAll sets the flag, executeBindings clears it before running the child, and
 * hasPendingBindings checks the flag first and then the child. The static tables describe the
 * layout's slots, while the constructor receives its views already resolved and hands them to the
 * superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import insta.filter.instafilter.R;

/**
 * Home screen binding whose own flag starts at 0. Its constructor never calls invalidateAll, so
 * until that runs it reports pending work only when nativeAdInclude does.
 */
public final class HomeScreenBinding extends SubscriptionBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        // 19 slots. Slot 1 contains an include of loading_ads_txt, and that include's binding goes
        // in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        String[] mIncludeViewIds = new String[]{"loading_ads_txt"};
        int[] mIncludeLayouts = new int[]{R.layout.loading_ads_txt};
        int[] mIncludeIds = new int[]{2};
        sIncludes.setIncludes(1, mIncludeIds, mIncludeViewIds, mIncludeLayouts);
        // Maps 16 view ids to slots 3 through 18. With slots 1 and 2 taken by the include, slot 0
        // is the only one of the 19 not assigned in this block.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnMore, 3);
        sViewsWithIds.put(R.id.lottie_pro, 4);
        sViewsWithIds.put(R.id.btnAds, 5);
        sViewsWithIds.put(R.id.adsAnimationView, 6);
        sViewsWithIds.put(R.id.iv_girl, 7);
        sViewsWithIds.put(R.id.iv_blur, 8);
        sViewsWithIds.put(R.id.tv_filters_for, 9);
        sViewsWithIds.put(R.id.tv_instagram, 10);
        sViewsWithIds.put(R.id.constraint_option, 11);
        sViewsWithIds.put(R.id.btnchooseImage, 12);
        sViewsWithIds.put(R.id.iv_chooseimg, 13);
        sViewsWithIds.put(R.id.tv_chooseimage, 14);
        sViewsWithIds.put(R.id.btnMyCreation, 15);
        sViewsWithIds.put(R.id.iv_creation, 16);
        sViewsWithIds.put(R.id.tv_creation, 17);
        sViewsWithIds.put(R.id.native_banner_ad_containerBig, 18);
    }

    public HomeScreenBinding(Object _bindingComponent, View _root,
            LottieAnimationView adsAnimationView, TextView btnAds, ImageView btnMore,
            ConstraintLayout btnMyCreation, ConstraintLayout btnchooseImage,
            FrameLayout fragmentContainerView, ImageView ivBlur,
            LottieAnimationView ivChooseimg, ConstraintLayout ivCreation,
            FrameLayout nativeBannerAdContainerBig, TextView tvChooseimage, TextView tvCreation,
            TextView tvInstagram, ShimmerAdBinding nativeAdInclude) {
        super(_bindingComponent, _root, adsAnimationView, btnAds, btnMore, btnMyCreation,
                btnchooseImage, fragmentContainerView, ivBlur, ivChooseimg, ivCreation,
                nativeBannerAdContainerBig, tvChooseimage, tvCreation, tvInstagram, nativeAdInclude);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // nativeAdInclude must be non-null, because this method and the two below dereference it.
        if (nativeAdInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2, rather than the 1 used by bindings without a child. Any nonzero value makes
            // hasPendingBindings return true.
            mDirtyFlags = 2;
        }
        // The child is marked dirty before the rebind is requested, so the following
        // executeBindings also runs the child's bindings.
        nativeAdInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Cleared under the lock before the child runs. This class binds nothing of its own;
            // it only executes the nested binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(nativeAdInclude);
    }
}
