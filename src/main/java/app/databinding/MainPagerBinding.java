/*
 * Abstract holder for a screen's containers, bar, title text, nested ShimmerAdBinding and
 * ViewPager. Each is stored once in a final field by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class MainPagerBinding extends ViewDataBinding {

	public final FrameLayout fragmentContainer;
	public final ConstraintLayout bottomBar;
	public final FrameLayout upgradeContainer;
	public final TextView titleText;
	public final LinearLayout navBar;

	public final ShimmerAdBinding shimmerAd;
	public final ViewPager viewPager;

	public MainPagerBinding(Object _bindingComponent, View root, FrameLayout fragmentContainer, ConstraintLayout bottomBar, FrameLayout upgradeContainer, TextView titleText, LinearLayout navBar, ShimmerAdBinding shimmerAd, ViewPager viewPager) {
		// Passes 1 as the first superclass argument, as the other shown holders that keep a nested
		// binding do. RecyclerContentBinding and TextRowBinding, which hold only views, pass 0.
		super(1, root, _bindingComponent);
		this.fragmentContainer = fragmentContainer;
		this.bottomBar = bottomBar;
		this.upgradeContainer = upgradeContainer;
		this.titleText = titleText;
		this.navBar = navBar;
		this.shimmerAd = shimmerAd;
		this.viewPager = viewPager;
	}
}
