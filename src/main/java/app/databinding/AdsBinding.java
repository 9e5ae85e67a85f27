/*
 * Passes a Lottie animation view, a ConstraintLayout and a TextView to ActivitySplashBinding and
 * tracks one pending-change flag under this object's lock. class_() sets the flag to 1 and then
 * calls super_(). catch_() reports whether the flag is nonzero, and goto_() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import databinding.ActivitySplashBinding;
import insta.filter.instafilter.R;

public final class AdsBinding extends ActivitySplashBinding {

	public long dirtyFlags;
	/**
	 * Maps three layout IDs to slots 1 to 3. This class's constructor takes its views ready-made
	 * rather than mapping them itself.
	 */
	public static final SparseIntArray VIEW_IDS = new SparseIntArray();

	static {
		VIEW_IDS.put(R.id.logo, 1);
		VIEW_IDS.put(R.id.adsAnimationView, 2);
		VIEW_IDS.put(R.id.txtAds, 3);
	}

	public AdsBinding(Object component, View root, LottieAnimationView animationLayout, ConstraintLayout progress_layout, TextView progressText) {
		super(component, root, animationLayout, progress_layout, progressText);
	}

	@Override
	public final boolean catch_() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final void class_() {
		synchronized (this) {
			this.dirtyFlags = 1L;
		}
		super_();
	}

	@Override
	public final void goto_() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}
	}
}
