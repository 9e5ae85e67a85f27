/*
 * PointF subclass carrying one int constant, MODE_DRAG, set to 0.
 */
package app.sticker;

import android.graphics.PointF;

public final class OriginPoint extends PointF {
    public static final int MODE_DRAG = 0;
}
