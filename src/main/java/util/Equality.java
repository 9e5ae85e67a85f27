/*
 * Static equality helper. a == b covers two nulls and the same reference, so equal(null, null) is
 * true and equal(null, "x") is false.
 */
package util;

/**
 * Null-safe equality.
 */
public final class Equality {
    private Equality() {
    }

    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
