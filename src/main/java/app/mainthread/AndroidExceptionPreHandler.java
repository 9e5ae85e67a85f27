/*
 * Coroutine context element that, only on Android API levels 26 and 27, passes a coroutine's
 * exception to the thread pre-handler obtained reflectively from Thread. The getter is looked up
 * once per instance and cached in a volatile field. The instance itself marks "not yet looked up",
 * so a cached null (lookup failed) stays distinct from that state. Outside that API range
 * handleException returns without handling anything.
 */
package app.mainthread;

import android.os.Build;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

import app.callback.AnimationEndCallback;
import app.coroutines.OverlayCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

public final class AndroidExceptionPreHandler extends AbstractCoroutineContextElement implements AnimationEndCallback {
    // Holds this instance until the pre-handler getter has been looked up, then the Method or null.
    private volatile Object _preHandler = this;

    public AndroidExceptionPreHandler() {
        super(OverlayCallback.KEY);
    }

    public void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException {
        // On any other API level the whole body is skipped, so no reflection happens there.
        if (26 <= Build.VERSION.SDK_INT && Build.VERSION.SDK_INT < 28) {
            Method method = null;
            Object cached = this._preHandler;
            // Any cached value other than this, including null, means the lookup already ran; a
            // null method then skips invocation.
            if (cached != this) {
                method = (Method)cached;
            }
            else {
                try {
                    Method candidate = Thread.class.getDeclaredMethod("getUncaughtExceptionPreHandler");
                    // The getter is kept only if it is public and static, because it is invoked
                    // below with a null receiver.
                    if (Modifier.isPublic(candidate.getModifiers()) && Modifier.isStatic(candidate.getModifiers())) {
                        method = candidate;
                    }
                }
                catch (Throwable ignored) {
                    method = null;
                }

                // Null is cached too, so a failed lookup is not repeated on later calls.
                this._preHandler = method;
            }

            Object res;
            if (method != null) {
                res = method.invoke(null);
            }
            else {
                res = null;
            }

            Thread.UncaughtExceptionHandler handler = null;
            // A null or non-handler result leaves the exception unforwarded.
            if (res instanceof Thread.UncaughtExceptionHandler) {
                handler = (Thread.UncaughtExceptionHandler)res;
            }

            if (handler != null) {
                Thread thread = Thread.currentThread();
                handler.uncaughtException(thread, exception);
            }
        }

    }
}
