/*
 * Defines a function taking a value plus continuation, returning an object.
 */
package app.coroutine;

import kotlin.coroutines.Continuation;

public interface BlockFunction {
    Object invoke(Object value, Continuation requestContext);
}
