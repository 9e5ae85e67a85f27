/*
 * Identity helper: intercepted hands back the same continuation object, with no dispatcher or
 * thread switch added.
 */
package continuation;

import coroutines.RequestContext;

/** Continuations are not intercepted here: they resume on the thread that resumes them. */
public final class ContinuationHelper {
    private ContinuationHelper() {
    }

    public static RequestContext intercepted(RequestContext continuation) {
        return continuation;
    }
}
