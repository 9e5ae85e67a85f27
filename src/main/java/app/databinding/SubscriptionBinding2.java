/*
 * Holds fourteen references for one layout. All of them are passed positionally to a single
 * constructor, which also hands the root and binding component to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract holder for the home screen's views. Every reference is final and set once by
 * the constructor.
 */
public abstract class SubscriptionBinding2 extends ViewDataBinding {

	public final LottieAnimationView removeAdsButton;
	public final TextView adsButton;
	public final ImageView settingsButton;
	public final ConstraintLayout myCreationButton;
	public final ConstraintLayout chooseImageButton;
	public final FrameLayout adContainer;
	public final ImageView blurImage;
	public final LottieAnimationView proButton;
	public final ConstraintLayout rootLayout;
	public final FrameLayout adFrame;
	public final TextView chooseImageText;
	public final TextView myCreationText;
	public final TextView titleText;

	/**
	 * The only field that holds a nested binding rather than a View.
	 */
	public final ShimmerAdBinding nativeAdInclude;


	/**
	 * Parameters follow the field order. Some neighbours share a type: myCreationButton and
	 * chooseImageButton are both ConstraintLayouts, and the last three TextViews are adjacent.
	 * Passing two of these swapped still compiles but binds the wrong view.
	 */
	public SubscriptionBinding2(
			Object _bindingComponent,
			View root,
			LottieAnimationView removeAdsButton,
			TextView adsButton,
			ImageView settingsButton,
			ConstraintLayout myCreationButton,
			ConstraintLayout chooseImageButton,
			FrameLayout adContainer,
			ImageView blurImage,
			LottieAnimationView proButton,
			ConstraintLayout rootLayout,
			FrameLayout adFrame,
			TextView chooseImageText,
			TextView myCreationText,
			TextView titleText,
			ShimmerAdBinding nativeAdInclude
	) {

		super(1, root, _bindingComponent);

		this.removeAdsButton = removeAdsButton;
		this.adsButton = adsButton;
		this.settingsButton = settingsButton;
		this.myCreationButton = myCreationButton;
		this.chooseImageButton = chooseImageButton;
		this.adContainer = adContainer;
		this.blurImage = blurImage;
		this.proButton = proButton;
		this.rootLayout = rootLayout;
		this.adFrame = adFrame;
		this.chooseImageText = chooseImageText;
		this.myCreationText = myCreationText;
		this.titleText = titleText;

		this.nativeAdInclude = nativeAdInclude;

	}
}
