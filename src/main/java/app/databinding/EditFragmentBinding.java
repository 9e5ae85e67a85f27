/*
 * Folds the state of a nested binding, toolbarBinding, into its own single flag. catch_() is true
 * if either this object's flag or toolbarBinding.catch_() is set. class_() marks itself, calls
 * class_() on the nested binding, then calls super_(). goto_() clears its own flag and then calls
 * the nested binding's this_(). The constructor maps nothing itself and only forwards the views it
 * receives to MainScreenBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding.IncludedLayouts;
import insta.filter.instafilter.R;

public final class EditFragmentBinding extends MainScreenBinding {

	/**
	 * Holds 34 slots: slot 0, slot 1 for the included layout_toolbar_save, and the 32 VIEW_IDS
	 * slots 2 to 33.
	 */
	public static final IncludedLayouts INCLUDED_LAYOUTS = new IncludedLayouts(34);
	public static final SparseIntArray VIEW_IDS;
	public long dirtyFlags;

	static {
		// Declares that the view in slot 0 contains one include, layout_toolbar_save, bound into
		// slot 1. This is why the VIEW_IDS numbering below starts at 2.
		INCLUDED_LAYOUTS.setIncludes(0, new int[]{1}, new String[]{"layout_toolbar_save"}, new int[]{R.layout.layout_toolbar_save});
		VIEW_IDS = new android.util.SparseIntArray();
		VIEW_IDS.put(R.id.preview_constraint, 2);
		VIEW_IDS.put(R.id.preview, 3);
		VIEW_IDS.put(R.id.main_image, 4);
		VIEW_IDS.put(R.id.bottomConst, 5);
		VIEW_IDS.put(R.id.horizontal_bottomLayout, 6);
		VIEW_IDS.put(R.id.lin_main, 7);
		VIEW_IDS.put(R.id.lin_crop, 8);
		VIEW_IDS.put(R.id.crop_button, 9);
		VIEW_IDS.put(R.id.tv_highlights, 10);
		VIEW_IDS.put(R.id.lin_filter, 11);
		VIEW_IDS.put(R.id.filter_button, 12);
		VIEW_IDS.put(R.id.tv_exposure, 13);
		VIEW_IDS.put(R.id.lin_overlay, 14);
		VIEW_IDS.put(R.id.lin_adjustment, 15);
		VIEW_IDS.put(R.id.adjustment_button, 16);
		VIEW_IDS.put(R.id.tv_brightness, 17);
		VIEW_IDS.put(R.id.lin_sharpen, 18);
		VIEW_IDS.put(R.id.sharpen_button, 19);
		VIEW_IDS.put(R.id.tv_contrast, 20);
		VIEW_IDS.put(R.id.lin_vignette, 21);
		VIEW_IDS.put(R.id.vignette_button, 22);
		VIEW_IDS.put(R.id.tv_saturation, 23);
		VIEW_IDS.put(R.id.lin_focus, 24);
		VIEW_IDS.put(R.id.focus_button, 25);
		VIEW_IDS.put(R.id.tv_warmth, 26);
		VIEW_IDS.put(R.id.lin_text, 27);
		VIEW_IDS.put(R.id.lin_sticker, 28);
		VIEW_IDS.put(R.id.edit_fragment_holder, 29);
		VIEW_IDS.put(R.id.view_up, 30);
		VIEW_IDS.put(R.id.adFrameLayout, 31);
		VIEW_IDS.put(R.id.view_last, 32);
		VIEW_IDS.put(R.id.Fragment_1, 33);
	}

	@Override
	public final boolean catch_() {
		synchronized (this) {
			if (this.dirtyFlags != 0L) {
				return true;
			}
		}

		// Reached only when this object's own flag is 0, so a pending change in toolbarBinding
		// alone still makes catch_() return true.
		if (this.toolbarBinding.catch_()) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public final void class_() {
		synchronized (this) {
			// Sets 2, where the other shown bindings set 1. catch_() only tests for nonzero, so
			// either value marks the binding as pending.
			this.dirtyFlags = 2L;
		}

		this.toolbarBinding.class_();
		super_();
	}

	@Override
	public final void goto_() {
		synchronized (this) {
			this.dirtyFlags = 0L;
		}

		this.toolbarBinding.this_();
	}

	/**
	 * The toolbar parameter is a FilterItemBinding that is handed straight to MainScreenBinding.
	 * toolbarBinding, used above, is inherited.
	 */
	public EditFragmentBinding(Object component, View root, FrameLayout fragment_1, FrameLayout preview, FrameLayout edit_fragment_holder, ConstraintLayout horizontal_bottomLayout, FilterItemBinding toolbar, LinearLayout lin_main, LinearLayout lin_crop, LinearLayout lin_filter, LinearLayout lin_adjustment, LinearLayout lin_sharpen, LinearLayout lin_vignette, LinearLayout lin_focus, LinearLayout lin_text, LinearLayout lin_sticker, ImageView main_image, FrameLayout preview_constraint, View view_last, View view_up) {
		super(component, root, fragment_1, preview, edit_fragment_holder, horizontal_bottomLayout, toolbar, lin_main, lin_crop, lin_filter, lin_adjustment, lin_sharpen, lin_vignette, lin_focus, lin_text, lin_sticker, main_image, preview_constraint, view_last, view_up);
	}
}
