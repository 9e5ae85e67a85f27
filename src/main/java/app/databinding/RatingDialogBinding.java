/*
 * Maps six views under a LinearLayout root from an inflated view and registers itself on that
 * root. The constructor casts each mapped slot, clears slot 0's tag, stores this binding under
 * R.id.dataBinding and ends with class_(). catch_() and goto_() then test and clear the single
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import insta.filter.instafilter.R;

public final class RatingDialogBinding extends IndexedBaseBinding {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.ratingConst, 1);
		VIEW_IDS.put(R.id.logo, 2);
		VIEW_IDS.put(R.id.close, 3);
		VIEW_IDS.put(R.id.title_msg, 4);
		VIEW_IDS.put(R.id.adsAnimationView, 5);
		VIEW_IDS.put(R.id.rateNow, 6);
	}

	public RatingDialogBinding(View root) {
		// Seven slots are needed: slot 0 plus VIEW_IDS slots 1 to 6.
		this(root, ViewDataBinding.mapBindings(root, 7, null, VIEW_IDS));
	}

	private RatingDialogBinding(View root, Object[] bindings) {
		super(0, root, null);
		// A slot holding a different view type than its cast throws ClassCastException here, at
		// construction.
		LottieAnimationView adsAnimationView = (LottieAnimationView) bindings[5];
		ImageView close = (ImageView) bindings[3];
		ImageView logo = (ImageView) bindings[2];
		TextView rateNow = (TextView) bindings[6];
		ConstraintLayout ratingConst = (ConstraintLayout) bindings[1];
		TextView titleMsg = (TextView) bindings[4];

		((LinearLayout) bindings[0]).setTag((Object) null);
		root.setTag(R.id.dataBinding, this);
		class_();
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
