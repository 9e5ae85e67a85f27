/*
 * Keeps one atomically updated state slot, starting at the NONE marker, which awaitResult tries to
 * fill with a freshly started ResultHolderImpl built from the caller's intercepted continuation.
 * If the slot has already left NONE, the holder is resumed at once with the unset marker instead
 * of being parked.
 */
package app.coroutine;

import androidx.emoji2.text.djznqxaaewuuign_2;
import app.ads.revenue.FlagConfig;
import flow.internal2.FlowSink;
import markers.ResultMarkers;
import results.ResultHolderImpl;
import suspension.CoroutineStates;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SuspendState extends FlowSink {
    public static final AtomicReferenceFieldUpdater STATE_UPDATER;
    /**
     * Must stay volatile and non-static, because AtomicReferenceFieldUpdater requires it.
     */
    private volatile Object _state = StateMarkers.none;

    public final Object awaitResult(SuspendingCallE suspendingCallE) {
        ResultHolderImpl resultHolder = new ResultHolderImpl(1, FlagConfig.interceptedOf(suspendingCallE));
        resultHolder.start();
        djznqxaaewuuign_2 marker = StateMarkers.none;
        ResultMarkers unset;
        // Park the holder in the empty state; if the state was already changed, resume it right away.
        while (true) {
            boolean claimed = STATE_UPDATER.compareAndSet(this, marker, resultHolder);
            unset = ResultMarkers.unset;
            if (claimed) {
                break;
            }
            // The loop repeats only while the slot still reads NONE; any other value means another
            // party changed it, so waiting would never end.
            if (STATE_UPDATER.get(this) != marker) {
                resultHolder.resumeWith(unset);
                break;
            }
        }
        Object obj = resultHolder.awaitValue();
        // COROUTINE_SUSPENDED is passed up so the caller suspends too.
        if (obj == CoroutineStates.COROUTINE_SUSPENDED) {
            return obj;
        }
        return unset;
    }

    static {
        // Bound to the field by the name "_state", so renaming that field makes class
        // initialisation fail.
        STATE_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SuspendState.class, Object.class, "_state");
    }
}
