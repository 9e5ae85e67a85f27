package app.coroutine;

import context.RequestContext;

public interface BlockFunction {
    /**
     * Receives each value; SuspendBlock never returns from it, it throws to stop.
     */
    Object invoke(Object value, RequestContext requestContext);
}
