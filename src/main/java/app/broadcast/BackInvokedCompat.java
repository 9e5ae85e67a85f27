/*
 * Static helpers for the back-invoked API take the dispatcher and callback as plain Object and
 * cast the dispatcher to OnBackInvokedDispatcher. registerCallback wraps an AlertDialog2 in a
 * callback object, registers it through a helper and returns it, so that the same object can later
 * be passed to unregisterCallback.
 */
package app.broadcast;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public abstract class BackInvokedCompat {
    public static OnBackInvokedDispatcher getDispatcher(Activity context) {
        return context.getOnBackInvokedDispatcher();
    }

    public static void unregisterCallback(Object dispatcherRaw, Object callbackRaw) {
        OnBackInvokedCallback callback = androidx.activity.asmzqtnuphvqofy_2.try_(callbackRaw);
        ((OnBackInvokedDispatcher) dispatcherRaw).unregisterOnBackInvokedCallback(callback);
    }

    public static OnBackInvokedCallback registerCallback(Object dispatcherRaw, final AlertDialog2 callbackCompat) {
        // A null AlertDialog2 fails here with NullPointerException before anything is registered.
        Objects.requireNonNull(callbackCompat);
        androidx.activity.uxgxdwtpsamcocv_2 callback = new androidx.activity.uxgxdwtpsamcocv_2(1, callbackCompat);
        androidx.activity.asmzqtnuphvqofy_2.throw_((OnBackInvokedDispatcher) dispatcherRaw, callback);
        return callback;
    }

}
