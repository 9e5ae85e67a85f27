package app.connection;

import android.content.DialogInterface;

import com.google.android.gms.common.api.internal.LifecycleCallback;

/**
 * A {@link LifecycleCallback} that also listens for dialog cancellation.
 */
public abstract class CancelLifecycleCallback extends LifecycleCallback implements DialogInterface.OnCancelListener {
    /**
     * The base gets null. Subclasses still have to implement onCancel.
     */
    protected CancelLifecycleCallback() {
        super(null);
    }
}
