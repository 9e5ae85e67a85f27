/*
 * Single callback that receives the coroutine context and the uncaught exception; implementations
 * may throw either of the two reflection exceptions.
 */
package app.callback;

import java.lang.reflect.InvocationTargetException;

import kotlin.coroutines.CoroutineContext;

/**
 * Handles an exception that a coroutine of the given context did not catch.
 */
public interface AnimationEndCallback {
    void handleException(CoroutineContext context, Throwable exception) throws IllegalAccessException, InvocationTargetException;
}
