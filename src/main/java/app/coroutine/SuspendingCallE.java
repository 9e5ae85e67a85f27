/*
 * Continuation frame for InterceptorChain.intercept; SuspendState.awaitResult also receives it and
 * wraps its intercepted form in a ResultHolderImpl. resume stores the result, sets the sign bit of
 * labelBits to mark a resumption, and re-enters intercept with a null block and this same frame,
 * whose fields keep the saved state, holder and target.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;
import continuation.ContinuationBase;
import results.ResultHolder;

public final class SuspendingCallE extends ContinuationBase {
    public final InterceptorChain interceptor;
    public BlockFunction block;
    public InterceptorChain callerInterceptor;
    public int labelBits;
    public Object savedState;
    public ResultHolder resultHolder;
    public SuspendState target;
    public Object value;

    public SuspendingCallE(InterceptorChain interceptor, Continuation requestContext) {
        super(requestContext);
        this.interceptor = interceptor;
    }

    @Override
    public final Object resume(Object result) {
        this.value = result;
        this.labelBits |= Integer.MIN_VALUE;
        return this.interceptor.intercept(null, this);
    }
}
