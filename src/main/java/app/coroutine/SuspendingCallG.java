/*
 * Continuation frame for RetryWhileFlow.invoke, keeping a caller flow, saved state and latest
 * value; resume sets the sign bit of labelBits and re-enters invoke with this frame.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import continuation.ContinuationBase;

public final class SuspendingCallG extends ContinuationBase {
    public final RetryWhileFlow flow;
    public RetryWhileFlow callerFlow;
    public int labelBits;
    public Object savedState;
    public Object value;

    public SuspendingCallG(RetryWhileFlow retryWhileFlow, Continuation requestContext) {
        super(requestContext);
        this.flow = retryWhileFlow;
    }

    @Override
    public final Object resume(Object result) {
        this.value = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.flow.invoke(null, this);
    }
}
