/*
 * Immutable pair of long bounds, stored exactly as given without order checks.
 */
package app.core;

public final class LongRange {
    public final long end;
    public final long start;

    public LongRange(long start, long end) {
        this.start = start;
        this.end = end;
    }
}
