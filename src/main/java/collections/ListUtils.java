/*
 * Builds a resizable ArrayList from an array.
 */
package collections;

import java.util.ArrayList;
import java.util.Arrays;

/** List helpers. */
public abstract class ListUtils {
    public static ArrayList arrayListOf(Object[] elements) {
        // Arrays.asList alone is fixed-size, so the copy lets callers add and remove; a null array
        // throws NullPointerException.
        return new ArrayList(Arrays.asList(elements));
    }
}
