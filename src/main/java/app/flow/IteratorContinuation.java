/*
 * Keeps the locals of ChannelProcessor.iterate across a suspension: the owning processor, the
 * current TaskExecutor, an iterator with its current element, and a partial result. When resumed,
 * invokeSuspend stores the incoming element and calls iterate again on the same channel with this
 * frame.
 */
package app.flow;

import app.context.RequestContext;
import app.suspend.ResumableFrame;

import java.io.Serializable;
import java.util.Iterator;

// Suspension state for ChannelProcessor.iterate
public final class IteratorContinuation extends ResumableFrame {
    public ChannelProcessor head;
    public final ChannelProcessor channel;
    public int state;
    public Object value;
    public Object owner;
    public TaskExecutor current;
    public Serializable result;
    public Iterator iterator;
    public Object element;

    public IteratorContinuation(final ChannelProcessor processor, final RequestContext requestContext) {
        super(requestContext);
        this.channel = processor;
    }

    @Override
    public final Object invokeSuspend(final Object element) {
        this.element = element;
        // Sets the sign bit of state while keeping its other bits, just before iterate is
        // re-entered.
        this.state |= Integer.MIN_VALUE;
        return this.channel.iterate(this);
    }
}
