/*
 * Calls block.complete before dispatch returns, so the resumed code runs on the caller's stack and
 * anything it throws reaches the caller.
 */
package dispatch;

import listener.ResponseListener;

/** Resumes a started block with a value on the calling thread. */
public abstract class Dispatcher {
    /**
     * The cancellation handler is for blocks that can be cancelled before they run; blocks
     * started here run at once, so it is not called.
     */
    public static void dispatch(ResponseListener block, Object value, Object onCancellation) {
        block.complete(value);
    }
}
