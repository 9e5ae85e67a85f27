/*
 * Base for stickers. Subclasses give the content size and draw it at origin, and matrix alone
 * places it on the view. Hit testing maps a view point back through the inverse of matrix, so it
 * matches wherever matrix has moved, scaled or rotated the sticker.
 */
package sticker;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * A sticker on a StickerView: its content, placed on the view by matrix.
 */
public abstract class Sticker {
    public final Matrix matrix = new Matrix();

    public abstract int getWidth();

    public abstract int getHeight();

    /**
     * Draws the content at its own size; the caller applies matrix.
     */
    public abstract void draw(Canvas canvas);

    /**
     * Whether the point, in view coordinates, falls on the sticker.
     */
    public final boolean contains(float x, float y) {
        // Example: with matrix translated by (100, 50) and a 40 by 20 sticker, the point (120, 60)
        // maps to (20, 10) and is inside. Edges count as inside.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= getWidth() && point[1] <= getHeight();
    }
}
