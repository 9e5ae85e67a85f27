/*
 * Immutable value read by EventDatabase.writeEvent: count is added to the row keyed by source and
 * by the text of reason.
 */
package app.eventstore;

import app.core.Reference2;

/**
 * A number of events of one source dropped for one reason.
 */
public final class EventRecord {
    public final long count;
    public final String source;
    public final Reference2 reason;

    public EventRecord(long count, String source, Reference2 reason) {
        this.count = count;
        this.source = source;
        this.reason = reason;
    }
}
