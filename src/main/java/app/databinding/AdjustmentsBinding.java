/*
 * Binds the adjustments panel layout. The static id table gives each view a slot, mapBindings
 * fills a 25-slot array from the root, and the private constructor casts those slots into the base
 * class's view arguments. The constructor then tags the root with this binding and calls class_,
 * so dirtyFlags ends at 1L. catch_ reports whether dirtyFlags is nonzero and goto_ resets it to 0,
 * each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import insta.filter.instafilter.R;
import insta.filter.instafilter.view.BothSidedSeekBar;

public final class AdjustmentsBinding extends FilterToolsBaseBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is left for the
     * root layout, which the constructor reads as a ConstraintLayout.
     */
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.txt_exposure, 1);
        viewIds.put(R.id.seek_exposure, 2);
        viewIds.put(R.id.horizontal_bottomLayout, 3);
        // From slot 4 on, each adjustment takes three slots in a row: container, button, label.
        // Exposure takes 4, 5, 6 and brightness 7, 8, 9, up to shadows at 22, 23, 24. A new
        // adjustment extends this run and the slot count passed to mapBindings.
        viewIds.put(R.id.lin_exposure, 4);
        viewIds.put(R.id.exposure_button, 5);
        viewIds.put(R.id.tv_exposure, 6);
        viewIds.put(R.id.lin_brightness, 7);
        viewIds.put(R.id.brightness_button, 8);
        viewIds.put(R.id.tv_brightness, 9);
        viewIds.put(R.id.lin_contrast, 10);
        viewIds.put(R.id.contrast_button, 11);
        viewIds.put(R.id.tv_contrast, 12);
        viewIds.put(R.id.lin_saturation, 13);
        viewIds.put(R.id.saturation_button, 14);
        viewIds.put(R.id.tv_saturation, 15);
        viewIds.put(R.id.lin_warmth, 16);
        viewIds.put(R.id.warmth_button, 17);
        viewIds.put(R.id.tv_warmth, 18);
        viewIds.put(R.id.lin_highlights, 19);
        viewIds.put(R.id.highlights_button, 20);
        viewIds.put(R.id.tv_highlights, 21);
        viewIds.put(R.id.lin_shadows, 22);
        viewIds.put(R.id.shadows_button, 23);
        viewIds.put(R.id.tv_shadows, 24);
    }

    public AdjustmentsBinding(View root) {
        // 25 is one more than the highest slot, 24 for tv_shadows, so every mapped index fits in
        // the array.
        this(root, mapBindings(root, 25, null, viewIds));
    }

    private AdjustmentsBinding(View root, Object[] bindings) {
        // Argument order follows the base constructor's parameters, not slot order. Slot 8, the
        // brightness button, goes first, and slot 2, the exposure seek bar, is the
        // BothSidedSeekBar argument. A slot holding a view of another type fails here with a
        // ClassCastException.
        super(null, root, ((ImageView) bindings[8]), ((ImageView) bindings[11]), ((ImageView) bindings[5])
              , ((ImageView) bindings[20]), ((LinearLayout) bindings[7]), ((LinearLayout) bindings[10])
              , ((LinearLayout) bindings[4]), ((LinearLayout) bindings[19]), ((LinearLayout) bindings[13])
              , ((LinearLayout) bindings[22]), ((LinearLayout) bindings[16]), ((ImageView) bindings[14])
              , ((BothSidedSeekBar) bindings[2]), ((ImageView) bindings[23]), ((TextView) bindings[9])
              , ((TextView) bindings[12]), ((TextView) bindings[6]), ((TextView) bindings[21])
              , ((TextView) bindings[15]), ((TextView) bindings[24]), ((TextView) bindings[18])
              , ((TextView) bindings[1]), ((ImageView) bindings[17]));
        // All bits are set here until class_, called at the end of the constructor, replaces the
        // value with 1L.
        this.dirtyFlags = -1L;
        // View without an own field, cast only to check its type
        HorizontalScrollView bottomLayout = (HorizontalScrollView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be looked up again from
        // the view.
        root.setTag(R.id.dataBinding, this);
        class_();
    }

    @Override
    public final void goto_() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean catch_() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public final void class_() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        super_();
    }
}
