/*
 * Holds a name, an enabled flag and a timestamp, all final; the constructor takes the timestamp
 * first.
 */
package app.measurement;

public final class TimestampedValue {
    public final String name;
    public final boolean enabled;
    public final long timestamp;

    public TimestampedValue(long timestamp, String name, boolean enabled) {
        super();
        this.name = name;
        this.enabled = enabled;
        this.timestamp = timestamp;
    }
}
