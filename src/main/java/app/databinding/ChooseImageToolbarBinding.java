/*
 * Finds its views in an inflated root through mapBindings, hands three of them to
 * AlbumCoverBinding and registers itself on the root. The constructor ends with class_(), which
 * sets the single flag and calls super_(); catch_() tests that flag and goto_() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import insta.filter.instafilter.R;

public final class ChooseImageToolbarBinding extends AlbumCoverBinding {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	/**
	 * Starts with every bit set, but the constructor's closing class_() call replaces it with 1.
	 */
	public long dirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.toolbar, 1);
		VIEW_IDS.put(R.id.action_back, 2);
		VIEW_IDS.put(R.id.tv_title, 3);
		VIEW_IDS.put(R.id.img_choose_image, 4);
	}

	public ChooseImageToolbarBinding(View root) {
		// Five slots are needed: slot 0 plus the four VIEW_IDS slots 1 to 4. Adding an ID to
		// VIEW_IDS means raising this count.
		this(root, ViewDataBinding.mapBindings(root, 5, null, VIEW_IDS));
	}

	private ChooseImageToolbarBinding(View root, Object[] bindings) {
		// Slots 2, 4 and 3 are cast to the view types expected at action_back, img_choose_image
		// and tv_title. If the layout puts another type there, this throws ClassCastException
		// during construction.
		super(null, root, (AppCompatImageView) bindings[2], (ImageView) bindings[4], (AppCompatTextView) bindings[3]);
		LinearLayout toolbar = (LinearLayout) bindings[1];

		((AppBarLayout) bindings[0]).setTag((Object) null);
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
