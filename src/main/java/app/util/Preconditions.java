/*
 * Static checks that throw at once on bad input. Null references raise NullPointerException, empty
 * strings and false arguments raise IllegalArgumentException, and false state or the wrong thread
 * raises IllegalStateException. The checks that return a value return their argument, so they can
 * be chained inline.
 */
package app.util;

import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

/** Argument and state checks shared across the app. */
public final class Preconditions {
    private Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object message) {
        if (reference == null) {
            // String.valueOf turns a null message into the text null, so a null message never
            // causes a second failure.
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    public static String checkNotEmpty(String value) {
        // TextUtils.isEmpty is true for both null and the empty string.
        if (TextUtils.isEmpty(value)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkState(String message, boolean expression) {
        if (!expression) {
            throw new IllegalStateException(message);
        }
    }

    public static IBinder checkBinder(IBinder binder) {
        // A null binder fails with the generic null reference message.
        return checkNotNull(binder);
    }

    /** Fails unless called on the thread of the handler's looper. */
    public static void checkHandlerThread(Handler handler) {
        // A thread without a looper has a null myLooper, so calling from such a thread always
        // fails here.
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on the handler thread");
        }
    }
}
