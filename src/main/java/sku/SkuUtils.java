/*
 * Static id comparison. A null id never matches, not even a null selectedId; matchesSku("a", "a")
 * is true.
 */
package sku;

/** Comparisons of product and plan ids. */
public abstract class SkuUtils {
    public static boolean matchesSku(String id, String selectedId) {
        return id != null && id.equals(selectedId);
    }
}
