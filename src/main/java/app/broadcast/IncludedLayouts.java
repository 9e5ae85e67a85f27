/*
 * Mutable holder whose four public fields are all null after the no-argument constructor; callers
 * fill only the fields their role needs and read them back directly.
 */
package app.broadcast;

import util.concurrent.Marker;

/**
 * A holder whose fields serve the role it is used in: a link in a chain of values (next, arg),
 * the executor source of background work that posts to the main thread (mainThreadExecutor), or
 * an API whose clients are built by clientFactory.
 */
public final class IncludedLayouts implements Marker {
    public IncludedLayouts next;
    public Object arg;
    public Object mainThreadExecutor;
    public Object clientFactory;

    public IncludedLayouts() {
    }
}
