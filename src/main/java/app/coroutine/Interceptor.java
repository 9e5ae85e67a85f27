/*
 * Defines an intercept call taking a BlockFunction and a continuation.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

public interface Interceptor {
    Object intercept(BlockFunction blockFunction, Continuation requestContext);
}
