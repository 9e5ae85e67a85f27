/*
 * Static comparison helpers. compare uses Integer.compare, which cannot overflow the way a - b
 * can; for example, compare(Integer.MIN_VALUE, 1) is negative.
 */
package runtime;

/** Comparisons of primitive values. */
public abstract class Checks {
    /** Negative, zero or positive as a is below, equal to or above b. */
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
