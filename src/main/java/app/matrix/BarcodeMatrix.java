/*
 * Stores the grid row by row in one flat array, with module (x, y) at index y * width + x.
 */
package app.matrix;

/**
 * A grid of dark (true) and light modules, width by height.
 */
public final class BarcodeMatrix {
    public final int width;
    public final int height;
    public final boolean[] bits;

    public BarcodeMatrix(int width, int height) {
        this.width = width;
        this.height = height;
        this.bits = new boolean[width * height];
    }

    /** Darkens the rectangle of the given size whose top left corner is (left, top). */
    public final void setRegion(int left, int top, int regionWidth, int regionHeight) {
        for (int y = top; y < top + regionHeight; y++) {
            for (int x = left; x < left + regionWidth; x++) {
                // The rectangle must lie inside the grid. With width 10, module (2, 1) is index
                // 12, and an x past width - 1 lands in the next row. Rows past the last one throw
                // ArrayIndexOutOfBoundsException.
                bits[y * width + x] = true;
            }
        }
    }
}
