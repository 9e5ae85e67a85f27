/*
 * Builds one-based int arrays for int-valued enums.
 */
package app.solver;

/**
 * Values of int-valued enums.
 */
public final class ArrayFactory {
    private ArrayFactory() {
    }

    /**
     * The count values 1 to count of an int-valued enum, in order.
     */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) {
            // Values start at one, so values(3) gives {1, 2, 3}. A count of 0 gives an empty
            // array, and a negative count throws NegativeArraySizeException.
            values[i] = i + 1;
        }
        return values;
    }
}
