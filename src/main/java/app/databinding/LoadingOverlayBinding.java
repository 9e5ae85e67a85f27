/*
 * Holds final references to a layout with a Lottie loading animation, an included
 * AlbumCoverBinding and five ConstraintLayouts, each stored once by the constructor. Because the
 * five layouts share one type, parameter order alone decides which view becomes contentLayout,
 * panelLayout, overlayLayout, bottomLayout or closeLayout. A subclass that swaps two of them still
 * compiles.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

public abstract class LoadingOverlayBinding extends androidx.databinding.ViewDataBinding {
    public final AlbumCoverBinding toolbarInclude;

    public final LottieAnimationView loadingAnimation;

    public final ConstraintLayout contentLayout;

    public final ConstraintLayout panelLayout;

    public final ConstraintLayout overlayLayout;

    public final ConstraintLayout bottomLayout;

    public final ConstraintLayout closeLayout;

    public LoadingOverlayBinding(Object _bindingComponent, View _root,
                                 AlbumCoverBinding toolbarInclude, LottieAnimationView loadingAnimation, ConstraintLayout contentLayout,
                                 ConstraintLayout panelLayout, ConstraintLayout overlayLayout, ConstraintLayout bottomLayout,
                                 ConstraintLayout closeLayout) {
        // Passes 1 as the first base argument, matching the other bindings here that carry an
        // included binding.
        super(1, _root, _bindingComponent);
        this.toolbarInclude = toolbarInclude;
        this.loadingAnimation = loadingAnimation;
        this.contentLayout = contentLayout;
        this.panelLayout = panelLayout;
        this.overlayLayout = overlayLayout;
        this.bottomLayout = bottomLayout;
        this.closeLayout = closeLayout;
    }
}
