/*
 * Keeps the locals of ChannelProcessor.receive across a suspension. When resumed, invokeSuspend
 * records the incoming value and calls receive again with this frame, passing null for the two
 * other arguments.
 */
package app.flow;

import app.context.RequestContext;
import app.suspend.ResumableFrame;

// Suspension state for ChannelProcessor.receive
public final class ReceiveContinuation extends ResumableFrame {
    public final ChannelProcessor channel;
    public ChannelProcessor head;
    public int state;
    public Object owner;
    public Object element;
    public Object value;

    public ReceiveContinuation(final ChannelProcessor processor, final RequestContext requestContext) {
        super(requestContext);
        this.channel = processor;
    }

    @Override
    public final Object invokeSuspend(final Object value) {
        this.value = value;
        // Sets the sign bit of state while keeping its other bits, before receive is re-entered.
        this.state |= Integer.MIN_VALUE;
        return this.channel.receive(this, null, null);
    }
}
