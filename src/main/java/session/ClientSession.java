/*
 * Tracks calls that still owe an answer. It maps each TaskCompletionSource2 to a Boolean that says
 * whether the call ends on sign-out. cancelPending fails the chosen calls with a FailureResult
 * carrying the status and removes them, so each call is failed at most once by this class.
 */
package session;

import com.google.android.gms.common.api.Status;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import app.api.FailureResult;
import app.tasks.TaskCompletionSource2;

/**
 * The calls a client connection still owes an answer, each with whether it survives a sign-out.
 * Cancelling fails them with a status.
 */
public final class ClientSession {
    /**
     * Weak keys let a completion source that nothing else holds drop out without being failed. The
     * synchronized wrapper guards single calls but not iteration.
     */
    public final Map pending = Collections.synchronizedMap(new WeakHashMap());
    public final int kind;

    public ClientSession(int kind) {
        this.kind = kind;
    }

    /**
     * Fails with the status every pending call when all is true, otherwise only the calls marked
     * to end with a sign-out.
     */
    public final void cancelPending(boolean all, Status status) {
        // Iterating a synchronized map needs its lock for the whole loop, and removing through the
        // iterator avoids ConcurrentModificationException.
        synchronized (pending) {
            Iterator it = pending.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                // With all false, an entry whose value is FALSE stays pending. Values must be
                // non-null Booleans, or unboxing throws NullPointerException.
                if (all || ((Boolean) entry.getValue())) {
                    ((TaskCompletionSource2) entry.getKey()).trySetException(new FailureResult(status));
                    it.remove();
                }
            }
        }
    }
}
