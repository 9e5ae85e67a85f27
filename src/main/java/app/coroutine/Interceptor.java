package app.coroutine;

import context.RequestContext;

public interface Interceptor {
    /**
     * The block may be null when a suspended call resumes.
     */
    Object intercept(BlockFunction blockFunction, RequestContext requestContext);
}
