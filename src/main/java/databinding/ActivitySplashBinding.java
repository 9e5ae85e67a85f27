/*
 * Holds the splash screen's views for a data binding: a concrete subclass passes in the Lottie
 * animation, the container and the label, and they stay fixed for the binding's life.
 */
package databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Three final fields. The splashContainer field is the ConstraintLayout passed in, separate from the _root
 * view given to super.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  public final LottieAnimationView animation;

  public final ConstraintLayout splashContainer;

  public final TextView label;

  public ActivitySplashBinding(Object _bindingComponent, View _root,
      LottieAnimationView animation, ConstraintLayout splashContainer, TextView label) {
    // The views are stored only after super returns, so the ViewDataBinding constructor never sees
    // them set.
    super(0, _root, _bindingComponent);
    this.animation = animation;
    this.splashContainer = splashContainer;
    this.label = label;
  }
}
