/*
 * An immutable value for one trigger registration: the URI text, an int source and a millisecond
 * timestamp, all set once by the constructor.
 */
package app.measurement;

/** A trigger URI to register, with its source and the time it was recorded. */
public final class TriggerUri {
    public final String uri;
    public final int source;
    public final long timestampMillis;

    public TriggerUri(String uri, int source, long timestampMillis) {
        this.uri = uri;
        this.source = source;
        this.timestampMillis = timestampMillis;
    }
}
