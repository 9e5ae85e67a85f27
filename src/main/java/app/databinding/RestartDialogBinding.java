/*
 * Binding for a restart dialog layout. The public constructor maps the view tree into five slots
 * using the id table. The private constructor passes the title, the message, the button text and
 * the Lottie animation view to SplashBinding, then tags the root with this binding and
 * invalidates. dirtyFlags, read and written only under the object's lock, is the only state: a
 * non-zero value means a rebind is pending, and executeBindings resets it to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import insta.filter.instafilter.R;

public final class RestartDialogBinding extends SplashBinding {
    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.dialog_title, 1);
        viewIds.put(R.id.done_check, 2);
        viewIds.put(R.id.dialog_msg, 3);
        viewIds.put(R.id.btn_restart_app, 4);
    }

    public RestartDialogBinding(View view) {
        this(view, ViewDataBinding.mapBindings(view, 5, null, viewIds));
    }

    // Receives the views mapped from the layout by the public constructor.
    private RestartDialogBinding(View view, Object[] bindings) {
        // Arguments follow SplashBinding's parameter order, not slot numbers: btn_restart_app at
        // slot 4 comes first, and done_check at slot 2, the Lottie view, comes last.
        super(null, view,
                (TextView) bindings[4]
                ,(TextView) bindings[3]
                ,(TextView) bindings[1]
                ,(LottieAnimationView) bindings[2]
        );
        dirtyFlags = -1L;

        ((ConstraintLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1 and schedules a rebind, so a new binding reports pending work until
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
        // Only the flag write is locked; the rebind request is made outside the synchronized
        // block.
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
