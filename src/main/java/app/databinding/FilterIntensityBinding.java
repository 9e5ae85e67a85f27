/*
 * Binds a filter intensity panel with flip buttons, a back button, a seek bar with its progress
 * text, and category and subcategory lists. It draws nine slots from mapBindings, with slot 0 as
 * the root LinearLayout. The constructor hands the slots to the base class, tags the root with
 * this binding, then calls class_ to set dirtyFlags to 1L. catch_ and goto_ read and clear that
 * value under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import insta.filter.instafilter.R;

public final class FilterIntensityBinding extends PlayerControlsBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.filter_intensity_controller_view, 1);
        viewIds.put(R.id.buttonFlipHorizontal, 2);
        viewIds.put(R.id.buttonFlipVertical, 3);
        viewIds.put(R.id.back_progress, 4);
        viewIds.put(R.id.progress_text, 5);
        viewIds.put(R.id.seek_bar, 6);
        viewIds.put(R.id.rv_subcategory, 7);
        viewIds.put(R.id.rv_category, 8);
    }

    public FilterIntensityBinding(View root) {
        this(root, mapBindings(root, 9, null, viewIds));
    }

    private FilterIntensityBinding(View root, Object[] bindings) {
        // Slot 8 is rv_category and slot 7 is rv_subcategory, so the category list is passed
        // before the subcategory list. Swapping the two would bind each list to the other's view.
        super(null, root, ((ImageButton) bindings[4]), ((ImageButton) bindings[2]), ((ImageButton) bindings[3])
              , ((LinearLayout) bindings[1]), ((TextView) bindings[5]), ((RecyclerView) bindings[8]), ((RecyclerView) bindings[7])
              , ((SeekBar) bindings[6]));
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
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
