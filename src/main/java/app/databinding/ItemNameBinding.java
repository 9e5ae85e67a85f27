/*
 * Binding for a row holding one name label, with a one-entry id table that maps tv_name to slot 1.
 * Its public constructor only passes views that were already found to the base class and sets no
 * dirtyFlags itself, so the field starts at Java's default of 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import insta.filter.instafilter.R;

public final class ItemNameBinding extends TextRowBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tv_name, 1);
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

    @Override
    public final void goto_() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public ItemNameBinding(Object component, View root, LinearLayout root1, TextView tvName) {
        super(component, root, root1, tvName);
    }
}
