/*
 * Concrete binding for a gradient picker layout. The public constructor maps the inflated view
 * tree into a seven-slot array, and the private constructor casts six of those slots into the
 * CircleShapeBinding fields. A single dirtyFlags word, guarded by the object's lock, tracks
 * pending work. invalidateAll marks it and requests a rebind, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import insta.filter.instafilter.R;
import insta.filter.instafilter.shapeofview.shapes.CircleView;

public final class GradientPickerBinding extends CircleShapeBinding {
    /**
     * Maps layout view ids to slots in the bindings array; slot 0 is reserved for the root, so the
     * ids take slots 1 to 6.
     */
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.ll_text, 1);
        viewIds.put(R.id.color_picker_view, 2);
        viewIds.put(R.id.view_gradient, 3);
        viewIds.put(R.id.v_shape, 4);
        viewIds.put(R.id.gradient_background, 5);
        viewIds.put(R.id.view_selectedGradient, 6);
    }

    public GradientPickerBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 7, null, viewIds));
    }

    // Receives the views mapped from the layout by the public constructor.
    private GradientPickerBinding(View view, Object[] bindings) {
        // Slots are passed by argument position, not by slot order: for example, view_gradient is
        // stored at slot 3 and is cast to RelativeLayout as the fifth view argument.
        super(null, view,
                (View) bindings[2]
                ,(View) bindings[5]
                ,(LinearLayout) bindings[1]
                ,(View) bindings[4]
                ,(RelativeLayout) bindings[3]
                ,(CircleView) bindings[6]
        );
        // -1 sets every bit until invalidateAll below narrows the value to 1; either way
        // hasPendingBindings sees a non-zero value.
        dirtyFlags = -1L;

        ((RelativeLayout) bindings[0]).setTag(null);
        // Attaches this binding to its root view under R.id.dataBinding, so it can be found from
        // the view later, as DataBindingUtil.getBinding does.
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
        // The flag is written under the lock, but requestRebind is called after the lock is
        // released.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No variables or expressions are bound, so running the bindings only resets the flag
            // that hasPendingBindings checks.
            this.dirtyFlags = 0L;
        }
    }
}
