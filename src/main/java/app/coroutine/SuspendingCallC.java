/*
 * Continuation frame for CatchFlow.collect, keeping a block, a flow and the latest resume value in
 * public fields.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import continuation.ContinuationBase;

public final class SuspendingCallC extends ContinuationBase {
    public final CatchFlow catchFlow;
    public BlockFunction block;
    public int labelBits;
    public CatchFlow flow;
    public Object value;

    public SuspendingCallC(CatchFlow catchFlow, Continuation requestContext) {
        super(requestContext);
        this.catchFlow = catchFlow;
    }

    @Override
    public final Object resume(Object result) {
        this.value = result;
        // Setting the sign bit marks this as a resumption before collect is re-entered with this
        // frame.
        this.labelBits |= Integer.MIN_VALUE;
        return this.catchFlow.collect(null, this);
    }
}
