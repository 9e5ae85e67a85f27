package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.kerfbrhfhsdsmtj_2;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Abstract holder for the subscription screen's views. Every reference is final and set once by
 * the constructor.
 */
public abstract class SubscriptionBinding2 extends kerfbrhfhsdsmtj_2 {

	public final LottieAnimationView loadingAnimation;
	public final TextView priceText;
	public final ImageView closeButton;
	public final ConstraintLayout monthlyCard;
	public final ConstraintLayout yearlyCard;
	public final FrameLayout offerContainer;
	public final ImageView backButton;
	public final LottieAnimationView premiumAnimation;
	public final ConstraintLayout footerLayout;
	public final FrameLayout adContainer;
	public final TextView restoreText;
	public final TextView termsText;
	public final TextView privacyText;

	/**
	 * This is a nested binding, not a view, and it arrives already built.
	 */
	public final ShimmerAdBinding shimmerAd;


	public SubscriptionBinding2(
			Object _bindingComponent,
			View root,
			LottieAnimationView loadingAnimation,
			TextView priceText,
			ImageView closeButton,
			ConstraintLayout monthlyCard,
			ConstraintLayout yearlyCard,
			FrameLayout offerContainer,
			ImageView backButton,
			LottieAnimationView premiumAnimation,
			ConstraintLayout footerLayout,
			FrameLayout adContainer,
			TextView restoreText,
			TextView termsText,
			TextView privacyText,
			ShimmerAdBinding shimmerAd
	) {

		// Passes 1 here. The bases in this package that hold no nested binding pass 0.
		super(1, root, _bindingComponent);

		this.loadingAnimation = loadingAnimation;
		this.priceText = priceText;
		this.closeButton = closeButton;
		this.monthlyCard = monthlyCard;
		this.yearlyCard = yearlyCard;
		this.offerContainer = offerContainer;
		this.backButton = backButton;
		this.premiumAnimation = premiumAnimation;
		this.footerLayout = footerLayout;
		this.adContainer = adContainer;
		this.restoreText = restoreText;
		this.termsText = termsText;
		this.privacyText = privacyText;

		this.shimmerAd = shimmerAd;

	}
}
