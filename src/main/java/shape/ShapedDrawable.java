/*
 * GradientDrawable carrying a ShapedDrawableState. Callers change the state and then call refresh,
 * because changing fields alone schedules no redraw.
 */
package shape;

import android.graphics.drawable.GradientDrawable;

/**
 * A shape drawable whose look depends on its state.
 */
public class ShapedDrawable extends GradientDrawable {
    public final ShapedDrawableState state = new ShapedDrawableState();

    /**
     * Draws again after the state changed.
     */
    public void refresh() {
        invalidateSelf();
    }
}
