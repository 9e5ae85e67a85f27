/*
 * Turns a two-finger drag into a rotation of the view. onDragStart stores the starting finger
 * vector. Each onDragMove scales that stored vector and the current delta to unit length in place,
 * then takes the difference of their atan2 angles in degrees. It adds that difference to the
 * view's rotation only while the owning listener's pendingSnap flag is set.
 */
package app.sticker;

import android.graphics.PointF;
import android.view.View;

import gesture.TwoFingerGestureListener;

public final class RotateHandler implements TwoFingerGestureListener {
    public final OriginPoint startVector;
    public final DragSnapTouchListener controller;

    public RotateHandler(DragSnapTouchListener view) {
        this.controller = view;
        this.startVector = new OriginPoint();
    }

    @Override
    public final void onDragMove(View view, TwoFingerGestureTracker controller) {
        PointF delta = controller.delta;
        int mode = OriginPoint.MODE_DRAG;
        PointF originPoint = this.startVector;
        float x = originPoint.x;
        float y = originPoint.y;
        float d1 = (float) Math.sqrt((y * y) + (x * x));
        originPoint.x /= d1;
        originPoint.y /= d1;
        float x2 = delta.x;
        float y2 = delta.y;
        float d2 = (float) Math.sqrt((y2 * y2) + (x2 * x2));
        delta.x /= d2;
        delta.y /= d2;
        // Angle in degrees between the start vector and the current one
        float angle = (float) ((Math.atan2(delta.y, delta.x) - Math.atan2(originPoint.y, originPoint.x)) * 57.29577951308232d);
        if (this.controller.pendingSnap) {
            float rotation = view.getRotation() + angle;
            // Keeps the result in -180..180, e.g. a rotation of 170 plus an angle of 20 gives 190,
            // which becomes -170.
            if (rotation > 180.0f) {
                rotation -= 360.0f;
            } else if (rotation < -180.0f) {
                rotation += 360.0f;
            }
            view.setRotation(rotation);
        }
    }

    @Override
    public final void onDragStart(TwoFingerGestureTracker controller) {
        // Record the start vector. onDragMove measures every later angle against it.
        this.startVector.set(controller.delta);
    }
}
