/*
 * Forwards a row's LinearLayout container and TextView label to RowTextBinding and keeps a single
 * pending-change flag. class_() sets the flag to 1 and calls super_(); catch_() tests it and
 * goto_() clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import insta.filter.instafilter.R;

public final class FontItemBinding extends RowTextBinding {

	public static final SparseIntArray VIEW_IDS = new SparseIntArray();
	public long dirtyFlags;

	static {
		VIEW_IDS.put(R.id.tv_font, 1);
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

	public FontItemBinding(Object component, View root, LinearLayout container, TextView label) {
		super(component, root, container, label);
	}
}
