/*
 * Holds one focus shape's center, rotation, scale and scale limits, and turns them into an
 * axis-aligned rectangle around the center. The owner's focusType decides how scale applies; any
 * other type gives a zero-size rectangle at the center. Rotation is not applied here; FocusView
 * rotates the canvas when drawing.
 */
package focus;

import android.graphics.PointF;
import android.graphics.RectF;

public final class FocusArea {
    public final FocusView owner;
    public PointF center;
    public float rotation;
    public float minScale;
    public float maxScale;
    public float scale;
    public int baseWidth;
    public int baseHeight;

    // A circle scales both sides; a band keeps its width and scales only its height.
    public RectF getBounds() {
        float width = 0.0f;
        float height = 0.0f;
        if (this.owner.focusType == 1) {
            width = this.baseWidth * this.scale;
            height = this.baseHeight * this.scale;
        }
        if (this.owner.focusType == 2) {
            width = this.baseWidth;
            height = this.baseHeight * this.scale;
        }
        final float left = this.center.x - width / 2.0f;
        final float top = this.center.y - height / 2.0f;
        return new RectF(left, top, left + width, top + height);
    }

    public FocusArea(final FocusView owner) {
        this.owner = owner;
        this.center = new PointF();
    }
}
