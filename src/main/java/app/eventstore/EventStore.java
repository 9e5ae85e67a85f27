/*
 * Plain holder that pairs the events database with the writer of dropped-event counts; both are
 * untyped and only stored.
 */
package app.eventstore;

/**
 * The event store: the database the events live in and where dropped events are counted.
 */
public final class EventStore {
    public final Object database;
    public final Object eventWriter;

    public EventStore(Object database, Object eventWriter) {
        this.database = database;
        this.eventWriter = eventWriter;
    }
}
