/*
 * values(3) gives {1, 2, 3}; values(0) gives an empty array, and a negative count throws
 * NegativeArraySizeException.
 */
package enums;

/** Values of an enumeration kept as ints: 1 to count. */
public final class EnumValues {
    private EnumValues() {
    }

    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            values[i] = i + 1;
        }
        return values;
    }
}
