/*
 * Concrete binding for the filter card. The public constructor has mapBindings fill a 6-slot array
 * using viewIds, and the private constructor casts the slots into FilterCardBinding's fields.
 * dirtyFlags tracks pending work: class_ sets it to 1 and calls super_, goto_ resets it to 0, and
 * catch_ returns true for any nonzero value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import insta.filter.instafilter.R;

public final class FilterItemBinding2 extends FilterCardBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.sub_item, 1);
        viewIds.put(R.id.main_image, 2);
        viewIds.put(R.id.selected_cover, 3);
        viewIds.put(R.id.selected_icon, 4);
        viewIds.put(R.id.name_text, 5);
    }

    public long dirtyFlags = -1L;

    public FilterItemBinding2(View view) {
        // Size 6 covers the root in slot 0 plus the five ids in slots 1 to 5; null means there are
        // no included layouts.
        this(view, mapBindings(view, 6, null, viewIds));
    }

    private FilterItemBinding2(View view, Object[] bindings) {
        super(null, view, (ImageView) bindings[2], (TextView) bindings[5], (View) bindings[3], (AppCompatImageView) bindings[4], (CardView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Example: the flags go from -1 to 1 here, so catch_ returns true until goto_ sets them to
        // 0.
        class_();
    }

    @Override
    public final boolean catch_() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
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
