/*
 * Holds one immutable named, keyed value with its origin and timestamp. The constructor rejects an
 * empty name or key and a null value, but accepts any origin and timestamp.
 */
package app.measurement;

import app.util.Preconditions;

public final class ScreenEventRecord {
    public final String origin;
    public final String name;
    public final long timestamp;
    public final String key;
    public final Object value;

    public ScreenEventRecord(final String name, final String origin, final String key, final long timestamp, final Object value) {
        Preconditions.checkNotEmpty(name);
        Preconditions.checkNotEmpty(key);
        Preconditions.checkNotNull(value);
        this.name = name;
        this.origin = origin;
        this.key = key;
        this.timestamp = timestamp;
        this.value = value;
    }
}
