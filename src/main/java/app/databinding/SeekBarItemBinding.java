/*
 * Maps a TextView and a BothSidedSeekBar from an inflated root, hands both to SeekBarBindingBase
 * and registers itself on the root. The single flag starts at -1, and the constructor's closing
 * class_() sets it to 1; catch_() tests the flag and goto_() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import insta.filter.instafilter.R;
import insta.filter.instafilter.view.BothSidedSeekBar;

public final class SeekBarItemBinding extends SeekBarBindingBase {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public long dirtyFlags = -1L;

	static {
		VIEW_IDS.put(R.id.progress_text, 1);
		VIEW_IDS.put(R.id.seek_bar, 2);
	}

	public SeekBarItemBinding(View root) {
		// Three slots are needed: slot 0 for the RelativeLayout plus VIEW_IDS slots 1 and 2.
		this(root, ViewDataBinding.mapBindings(root, 3, null, VIEW_IDS));
	}

	private SeekBarItemBinding(View root, Object[] bindings) {
		super(null, root, (TextView) bindings[1], (BothSidedSeekBar) bindings[2]);

		((RelativeLayout) bindings[0]).setTag((Object) null);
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
