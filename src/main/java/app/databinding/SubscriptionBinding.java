/*
 * Binding for a subscription screen. The id table assigns slots 1 to 15, and the public
 * constructor maps the view tree into 16 slots. The private constructor passes only two of them,
 * the back image and the terms text, to ImageTextItemBinding. As in the other concrete bindings,
 * the root tag is cleared and the binding is attached to the view under R.id.dataBinding.
 * invalidateAll then marks dirtyFlags before requesting a rebind whose executeBindings only resets
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import insta.filter.instafilter.R;

public final class SubscriptionBinding extends ImageTextItemBinding {
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.iv_image, 1);
        viewIds.put(R.id.cons_toolbar, 2);
        viewIds.put(R.id.iv_back, 3);
        viewIds.put(R.id.tv_title, 4);
        viewIds.put(R.id.tv_dot, 5);
        viewIds.put(R.id.txtDesc, 6);
        viewIds.put(R.id.img3, 7);
        viewIds.put(R.id.txt3, 8);
        viewIds.put(R.id.img4, 9);
        viewIds.put(R.id.txt4, 10);
        viewIds.put(R.id.tv_you_have, 11);
        viewIds.put(R.id.tv_the_subscription, 12);
        viewIds.put(R.id.tv_you_can, 13);
        viewIds.put(R.id.tv_by_subscribe, 14);
        viewIds.put(R.id.tv_terms, 15);
    }

    public SubscriptionBinding(View view) {
        // The 16 slots are slot 0 for the root plus the 15 ids listed above.
        this(view, ViewDataBinding.mapBindings(view, 16, null, viewIds));
    }

    // Receives the views mapped from the layout by the public constructor.
    private SubscriptionBinding(View view, Object[] bindings) {
        // iv_back is at slot 3 and tv_terms at slot 15; these casts throw at runtime if the layout
        // declares those ids on views of other types.
        super(null, view,
                (ImageView) bindings[3]
                ,(TextView) bindings[15]
        );
        dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Marks dirtyFlags as 1 and requests a rebind, so hasPendingBindings returns true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the entire bind step, because no variables are declared.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
