/*
 * Continuation frame for ExceptionRecorder.invoke, keeping a second recorder reference and the
 * latest resume value.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import continuation.ContinuationBase;

public final class SuspendingCallD extends ContinuationBase {
    public final ExceptionRecorder recorder;
    public ExceptionRecorder callerRecorder;
    public int labelBits;
    public Object value;

    public SuspendingCallD(ExceptionRecorder exceptionRecorder, Continuation requestContext) {
        super(requestContext);
        this.recorder = exceptionRecorder;
    }

    @Override
    public final Object resume(Object result) {
        this.value = result;
        // The sign bit marks a resumption; invoke is then re-entered with a null first argument
        // and this frame.
        this.labelBits |= Integer.MIN_VALUE;
        return this.recorder.invoke(null, this);
    }
}
