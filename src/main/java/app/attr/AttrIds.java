/*
 * Publishes a static one-element int array, filled once when the class loads.
 */
package app.attr;

public abstract class AttrIds {
    public static final int[] styleableIds;

    static {
        int[] ints = new int[1];
        // Android attribute resource id
        ints[0] = 16842948;
        styleableIds = ints;
    }
}
