/*
 * Adds nothing to LongSeries except a separate type; both bounds pass straight through.
 */
package ranges;

/** A closed range of longs. */
public final class LongInterval extends LongSeries {
    public LongInterval(long first, long last) {
        super(first, last);
    }
}
