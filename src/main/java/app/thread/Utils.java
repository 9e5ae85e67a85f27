/*
 * Returns unmodifiable lists that are copies, so later changes to the source array or list do not
 * show through, and any attempt to modify the result throws UnsupportedOperationException.
 */
package app.thread;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Read-only list copies.
 */
public final class Utils {
    private Utils() {
    }

    public static List immutableList(Object[] elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }

    public static List toImmutableList(List list) {
        return Collections.unmodifiableList(new ArrayList(list));
    }
}
