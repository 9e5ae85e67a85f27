/*
 * Holds the suspended state of EventSink.emit. When resumed, it saves the incoming result and
 * calls owner.emit again with itself, so emit can read result and label to continue.
 */
package app.sampling;

import coroutineimpl.ContinuationBase;

public final class ResultContinuation extends ContinuationBase {
    public Object result;
    public final EventSink owner;
    /**
     * Each resume sets the sign bit and leaves the lower bits unchanged.
     */
    public int label;

    public ResultContinuation(EventSink eventSink, coroutines.RequestContext requestContext) {
        super(requestContext);
        this.owner = eventSink;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the continuation as resumed before re-entering emit
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
