/*
 * Continuation frame for SuspendIntrinsics.startSuspend: resume records the result, sets the sign
 * bit of labelBits, and restarts with this frame and two null arguments.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import continuation.ContinuationBase;
import intrinsics.SuspendIntrinsics;
import refs.TaskTarget;

public final class SuspendingCallF extends ContinuationBase {
    public int labelBits;
    public TaskTarget target;
    public Object value;

    public SuspendingCallF(Continuation requestContext) {
        super(requestContext);
    }

    @Override
    public final Object resume(Object result) {
        this.value = result;
        this.labelBits |= Integer.MIN_VALUE;
        return SuspendIntrinsics.startSuspend(this, null, null);
    }
}
