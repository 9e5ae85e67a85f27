/*
 * A single static EventNameSet built once at class load; nothing in this class adds to it or
 * checks it.
 */
package analytics.events;

import names.EventNameSet;

/** Events that are never forwarded to listeners: the exposure events the measurement code logs for itself. */
public final class BlockedEvents {
    public static final EventNameSet names = new EventNameSet("_xa", "_xu");

    private BlockedEvents() {
    }
}
