/*
 * Continuation frame for FlowBridge.collect: resume saves the result, sets the sign bit of
 * labelBits to mark a resumption, and calls collect again with a null first argument and this
 * frame, so the stored fields carry the state.
 */
package app.coroutine;

import app.flow.FlowBridge;
import kotlin.coroutines.Continuation;
import continuation.ContinuationBase;
import internal.ParentLayout;

public final class SuspendingCallB extends ContinuationBase {
    public final FlowBridge bridge;
    public ParentLayout callerLayout;
    public int labelBits;
    public Object value;

    public SuspendingCallB(FlowBridge flowBridge, Continuation requestContext) {
        super(requestContext);
        this.bridge = flowBridge;
    }

    @Override
    public final Object resume(Object result) {
        this.value = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.bridge.collect(null, this);
    }
}
