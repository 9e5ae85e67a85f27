/*
 * Delegates to Objects.equals, so two nulls are equal and a single null is not.
 */
package common;

import java.util.Objects;

/** Null-safe equality. */
public abstract class ObjectEquality {
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
