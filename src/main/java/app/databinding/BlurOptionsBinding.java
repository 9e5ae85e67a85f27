/*
 * Binds a blur options bar with three choices, off, radial and linear, each an image button with a
 * label, through a 7-slot array from mapBindings. Only the three buttons reach the base class; the
 * labels are cast but kept nowhere. The constructor ends with class_, which leaves dirtyFlags at
 * 1L until goto_ clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import insta.filter.instafilter.R;

public final class BlurOptionsBinding extends ImageToolbarBinding {

    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.option_off_button, 1);
        viewIds.put(R.id.tv_off, 2);
        viewIds.put(R.id.option_radial_button, 3);
        viewIds.put(R.id.tv_radial, 4);
        viewIds.put(R.id.option_linear_button, 5);
        viewIds.put(R.id.tv_linear, 6);
    }

    public BlurOptionsBinding(View root) {
        this(root, mapBindings(root, 7, null, viewIds));
    }

    private BlurOptionsBinding(View root, Object[] bindings) {
        // The buttons go in as linear, off, radial, which are slots 5, 1 and 3, not in id-table
        // order.
        super(null, root, ((ImageView) bindings[5]), ((ImageView) bindings[1]), ((ImageView) bindings[3]));
        this.dirtyFlags = -1L;
        // Views without own fields, cast only to check their types
        TextView tvLinear = (TextView) bindings[6];
        TextView tvOff = (TextView) bindings[2];
        TextView tvRadial = (TextView) bindings[4];
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        class_();
    }

    @Override
    public final void goto_() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * Returns true while any dirty bit is set. After construction the value is 1L, so this stays
     * true until goto_ runs.
     */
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
