/*
 * Immutable pair of bounds. The constructor does not check that first is at most last.
 */
package ranges;

/** The longs from first to last, inclusive. */
public class LongSeries {
    public final long first;
    public final long last;

    public LongSeries(long first, long last) {
        this.first = first;
        this.last = last;
    }
}
