/*
 * Callback interface whose resumeWith receives the outcome as a plain Object.
 */
package coroutines;

/** A suspended computation that is resumed once with its result. */
public interface RequestContext {
    void resumeWith(Object result);
}
