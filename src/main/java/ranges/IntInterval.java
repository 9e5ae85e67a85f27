/*
 * Immutable arithmetic progression. contains checks the bounds and then the distance from first
 * modulo step, and toString leaves out the step when it is 1.
 */
package ranges;

/** The ints from first to last, inclusive, stepping by step. */
public final class IntInterval {
    public final int first;
    public final int last;
    public final int step;

    public IntInterval(int first, int last, int step) {
        this.first = first;
        this.last = last;
        this.step = step;
    }

    public final boolean contains(int value) {
        // The long cast keeps value - first from overflowing int. Example: first 1, last 10, step
        // 3 gives (7 - 1) % 3 = 0, so 7 is in, while 8 is not. A step of 0 makes the modulo throw
        // ArithmeticException.
        return first <= value && value <= last && ((long) value - first) % step == 0;
    }

    @Override
    public final String toString() {
        // Examples: 1..10 with step 1 prints as 1..10, and with step 3 as 1..10 step 3.
        return step == 1 ? first + ".." + last : first + ".." + last + " step " + step;
    }
}
