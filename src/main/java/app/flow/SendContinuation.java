/*
 * Keeps the state of OverlayProperty.enqueue across a suspension. When resumed, invokeSuspend
 * stores the incoming element and calls enqueue again with a null collector and this frame as the
 * continuation.
 */
package app.flow;

import app.context.RequestContext;
import app.suspend.ResumableFrame;

// Suspension state for OverlayProperty.enqueue
public final class SendContinuation extends ResumableFrame {
    public final OverlayProperty channel;
    public int state;
    public Object element;

    public SendContinuation(final OverlayProperty property, final RequestContext requestContext) {
        super(requestContext);
        this.channel = property;
    }

    @Override
    public final Object invokeSuspend(final Object element) {
        this.element = element;
        // Sets the sign bit of state while keeping its other bits, before enqueue is re-entered.
        this.state |= Integer.MIN_VALUE;
        return this.channel.enqueue(null, this);
    }
}
