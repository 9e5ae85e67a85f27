/*
 * Continuation frame for a call started through SuspendIntrinsics.tryStart, keeping a TaskTarget,
 * a SuspendBlock and the latest resume value.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import continuation.ContinuationBase;
import intrinsics.SuspendIntrinsics;
import refs.TaskTarget;

public final class SuspendingCallA extends ContinuationBase {
    public TaskTarget callerResult;
    public int labelBits;
    public SuspendBlock owner;
    public Object value;

    public SuspendingCallA(Continuation requestContext) {
        super(requestContext);
    }

    @Override
    public final Object resume(Object result) {
        this.value = result;
        // The sign bit marks the frame as resumed while leaving the lower bits free for a step
        // label.
        this.labelBits |= Integer.MIN_VALUE;
        return SuspendIntrinsics.tryStart(null, this);
    }
}
