/*
 * Binds a card layout. viewIds places card_view1, imageview and share in slots 1 to 3, and the
 * public constructor has mapBindings fill a 4-slot array. The private constructor passes those
 * slots to CardImageBinding and only clears the tag on the root LinearLayout in slot 0. dirtyFlags
 * follows the same cycle as FilterItemBinding2: class_ sets 1 and calls super_, goto_ clears it,
 * and catch_ reports any nonzero value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import insta.filter.instafilter.R;

public final class ShareCardBinding extends CardImageBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.card_view1, 1);
        viewIds.put(R.id.imageview, 2);
        viewIds.put(R.id.share, 3);
    }

    public long dirtyFlags = -1L;

    public ShareCardBinding(View view) {
        this(view, mapBindings(view, 4, null, viewIds));
    }

    private ShareCardBinding(View view, Object[] bindings) {
        // The share slot is cast to LinearLayout, so the layout must declare that id on a
        // LinearLayout or the cast throws ClassCastException.
        super(null, view, (CardView) bindings[1], (ImageView) bindings[2], (LinearLayout) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
