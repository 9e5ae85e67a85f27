/*
 * Keeps the locals of a ChannelProcessor.await call across a suspension. When resumed,
 * invokeSuspend stores the incoming value and calls await again with this same frame as its
 * continuation, passing null for the second argument.
 */
package app.flow;

import app.context.RequestContext;
import app.pending.PendingCall;
import app.suspend.ResumableFrame;

// Suspension state for ChannelProcessor.await
public final class AwaitContinuation extends ResumableFrame {
    public final ChannelProcessor channel;
    public Object owner;
    public int state;
    public PendingCall pending;
    public ChannelProcessor head;
    public Object value;

    public AwaitContinuation(final ChannelProcessor processor, final RequestContext requestContext) {
        super(requestContext);
        this.channel = processor;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // Sets the sign bit of state while keeping its other bits, before await is re-entered with
        // this frame.
        this.state |= Integer.MIN_VALUE;
        return ChannelProcessor.await(this.channel, null, this);
    }
}
