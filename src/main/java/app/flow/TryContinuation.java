/*
 * Keeps the locals of ChannelProcessor.tryReceive across a suspension. When resumed, invokeSuspend
 * records the incoming element and calls tryReceive on the same channel with this frame.
 */
package app.flow;

import app.context.RequestContext;
import app.suspend.ResumableFrame;

// Suspension state for ChannelProcessor.tryReceive
public final class TryContinuation extends ResumableFrame {
    public ChannelProcessor head;
    public final ChannelProcessor channel;
    public int state;
    public Object element;

    public TryContinuation(final ChannelProcessor processor, final RequestContext requestContext) {
        super(requestContext);
        this.channel = processor;
    }

    @Override
    public final Object invokeSuspend(final Object element) {
        this.element = element;
        // Sets the sign bit of state while keeping its other bits, before tryReceive is
        // re-entered.
        this.state |= Integer.MIN_VALUE;
        return this.channel.tryReceive(this);
    }
}
