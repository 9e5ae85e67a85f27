/*
 * Binding for a layout whose only mapped view is the root LinearLayout. It follows the same
 * dirty-flag cycle as the other concrete bindings: construction invalidates, requestRebind
 * schedules executeBindings, and executeBindings clears the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import insta.filter.instafilter.R;

public final class LinearContentBinding extends IndexedBaseBinding {

    public long dirtyFlags;

    public LinearContentBinding(View view) {
        // A one-slot array with no id table means that only the root is mapped, at slot 0.
        this(view, ViewDataBinding.mapBindings(view, 1, null, null));
    }

    // Receives the views mapped from the layout by the public constructor.
    private LinearContentBinding(View view, Object[] bindings) {
        // Unlike the other concrete bindings here, the base class receives 0, the root and a null
        // component, with no child views.
        super(0, view, null);
        dirtyFlags = -1L;

        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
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
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
