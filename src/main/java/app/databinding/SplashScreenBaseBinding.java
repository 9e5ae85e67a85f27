/*
 * Stores typed references to a layout's views: three TextViews, two FrameLayouts, a
 * ConstraintLayout and a nested ShimmerAdBinding. SplashScreenBinding extends it and adds the
 * dirty-flag handling that forwards to shimmerBinding. This class only assigns the constructor's
 * arguments.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class SplashScreenBaseBinding extends ViewDataBinding {

    public final FrameLayout adContainer;

    public final FrameLayout bannerContainer;

    public final ConstraintLayout rootLayout;

    public final ShimmerAdBinding shimmerBinding;

    public final TextView closeText;

    public final TextView messageText;

    public final TextView skipText;

    public SplashScreenBaseBinding(Object _bindingComponent, View _root, TextView messageText,
            FrameLayout adContainer, ConstraintLayout rootLayout, FrameLayout bannerContainer,
            TextView skipText, TextView closeText, ShimmerAdBinding shimmerBinding) {
        // One local field slot, for the single nested binding.
        super(_bindingComponent, _root, 1);
        this.messageText = messageText;
        this.adContainer = adContainer;
        this.rootLayout = rootLayout;
        this.bannerContainer = bannerContainer;
        this.skipText = skipText;
        this.closeText = closeText;
        this.shimmerBinding = shimmerBinding;
    }
}
