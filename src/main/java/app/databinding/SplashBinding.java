/*
 * Abstract binding for a splash layout that stores three TextViews and a LottieAnimationView,
 * forwarding the root and component to the base with 0. initFlag is a static constant 0x0 and
 * holds no per-instance state.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class SplashBinding extends androidx.databinding.ViewDataBinding {

  public static final int initFlag = 0x0;

  public final TextView footerView;

  public final TextView subtitleView;

  public final LottieAnimationView splashAnimation;

  public final TextView titleView;


  public SplashBinding(Object _bindingComponent, View _root, TextView titleView,
      TextView subtitleView, TextView footerView, LottieAnimationView splashAnimation) {
    super(0, _root, _bindingComponent);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.footerView = footerView;
    this.splashAnimation = splashAnimation;
  }
}
