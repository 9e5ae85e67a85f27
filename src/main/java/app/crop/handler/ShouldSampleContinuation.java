/*
 * Holds a rect and six bounds in public mutable fields. rect itself is final, so setRect
 * overwrites its values instead of replacing it, and getRect hands out a copy that can be changed
 * without touching the stored rect.
 */
package app.crop.handler;

import android.graphics.RectF;

/**
 * The crop window of a CropOverlayView: its rect in view pixels and how far it may grow, given by
 * the view size and by the image size over its scale on screen.
 */
public final class ShouldSampleContinuation {
    public final RectF rect = new RectF();
    public float maxWindowWidth;
    public float maxWindowHeight;
    public float maxResultWidth;
    public float maxResultHeight;
    public float widthScale = 1f;
    public float heightScale = 1f;

    /**
     * A copy of the crop rect.
     */
    public RectF getRect() {
        return new RectF(rect);
    }

    public void setRect(RectF rect) {
        this.rect.set(rect);
    }
}
