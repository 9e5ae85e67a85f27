/*
 * Binds a list screen with back and done buttons, a language list, ad containers and an included
 * loading_ads_txt layout. It uses a 15-slot array built by mapBindings from the include table and
 * the id table. The included ShimmerAdBinding from slot 2 goes to the base class, and the
 * dirty-state methods work through shimmerBinding after handling this binding's own flags: goto_
 * clears both, catch_ asks the child only when this binding is clean, and class_ marks both before
 * super_.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import insta.filter.instafilter.R;

public final class LoadingAdsTxtBinding extends FilterGridBinding {

    public static final IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        // This size must equal the count passed to mapBindings in the constructor, or the include and
        // id slots would fall outside the array.
        includedLayouts = new IncludedLayouts(15);
        // The include sits inside the view at slot 1, and its binding takes slot 2, named by the
        // layout tag and the resource id given alongside.
        includedLayouts.setIncludes(1,
                new int[]{2},
                new String[]{"loading_ads_txt"},
                new int[]{R.layout.loading_ads_txt});
        viewIds = new SparseIntArray();
        // Ids run from slot 3 to 14. Slots 0 to 2 are the root, the include's parent and the
        // included binding.
        viewIds.put(com.facebook.R.id.top, 3);
        viewIds.put(R.id.back, 4);
        viewIds.put(R.id.done, 5);
        viewIds.put(R.id.view, 6);
        viewIds.put(R.id.tv_title, 7);
        viewIds.put(R.id.tv_learn_image, 8);
        viewIds.put(R.id.rv_language, 9);
        viewIds.put(R.id.constraint_ads, 10);
        viewIds.put(R.id.native_banner_ad_containerBig, 11);
        viewIds.put(R.id.view_up, 12);
        viewIds.put(R.id.adFrameLayout, 13);
        viewIds.put(R.id.view_last, 14);
    }

    public LoadingAdsTxtBinding(View root) {
        this(root, mapBindings(root, 15, includedLayouts, viewIds));
    }

    private LoadingAdsTxtBinding(View root, Object[] bindings) {
        super(null, root, ((FrameLayout) bindings[13]), ((ImageView) bindings[4]), ((ImageView) bindings[5])
              , ((FrameLayout) bindings[1]), ((FrameLayout) bindings[11]), ((RecyclerView) bindings[9]), ((ShimmerAdBinding) bindings[2])
              , ((View) bindings[6]), ((View) bindings[14]), ((View) bindings[12]));
        this.dirtyFlags = -1L;
        // Views without own fields, cast only to check their types
        ConstraintLayout constraintAds = (ConstraintLayout) bindings[10];
        ConstraintLayout top = (ConstraintLayout) bindings[3];
        TextView learnImageText = (TextView) bindings[8];
        TextView titleText = (TextView) bindings[7];
        progressContainer.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the included binding back to this one as its container; the check skips this when
        // the include slot is null.
        if (this.shimmerBinding != null) {
            this.shimmerBinding.mContainingBinding = this;
        }
        root.setTag(R.id.dataBinding, this);
        class_();
    }

    @Override
    public final void goto_() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Runs after this binding's own flags are cleared and requires shimmerBinding to be
        // non-null.
        this.shimmerBinding.this_();
    }

    @Override
    public final boolean catch_() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are 0, so the result then comes from the
        // included binding.
        if (shimmerBinding.catch_()) {
            return true;
        }
        return false;
    }

    @Override
    public final void class_() {
        synchronized (this) {
            // This is 2L here, where the bindings without an include use 1L.
            this.dirtyFlags = 2L;
        }
        this.shimmerBinding.class_();
        super_();
    }

}
