package app.sticker;

import android.graphics.PointF;
import android.view.MotionEvent;

import app.util.Preconditions;

/**
 * Tracks two pointers between a start event and the latest event, recording the
 * vector between them and their combined pressure.
 */
public final class TwoFingerGestureTracker {

    public final OriginPoint delta = new OriginPoint();
    public float currentPressure;
    public MotionEvent startEvent;
    public MotionEvent lastEvent;
    public int pointerId1;
    public int pointerId2;
    public float startPressure;
    public boolean inProgress;
    public boolean invalid;
    public boolean debugLog;
    public final Preconditions host;

    public TwoFingerGestureTracker(GestureHost host) {

        this.host = host;
    }

    /**
     * The first argument is looked up as a pointer id and the second is compared as an index.
     * Returns the first other index, or -1 when there are fewer than three candidates.
     */
    public static int findOtherPointerIndex(int index1, int index2, MotionEvent event) {
        int pointerCount = event.getPointerCount();
        int pointerIndex1 = event.findPointerIndex(index1);
        for (int i = 0; i < pointerCount; i++) {
            if (i != index2 && i != pointerIndex1) {
                return i;
            }
        }
        return -1;
    }

    public final void update(MotionEvent event) {
        MotionEvent lastEvent = this.lastEvent;
        if (lastEvent != null) {
            // The previous copy is recycled before taking a new one, because MotionEvent.obtain
            // returns a pooled event that must be recycled.
            lastEvent.recycle();
        }
        this.lastEvent = MotionEvent.obtain(event);
        PointF delta = this.delta;
        delta.set(0F, 0F);
        MotionEvent startEvent = this.startEvent;

        // startEvent must be set before update is called; a null one throws here.
        int startPointerIndex1 = startEvent.findPointerIndex(pointerId1);
        int startPointerIndex2 = startEvent.findPointerIndex(pointerId2);

        int lastPointerIndex1 = event.findPointerIndex(pointerId1);
        int lastPointerIndex2 = event.findPointerIndex(pointerId2);
        // If either pointer is missing from either event, the gesture is marked invalid and delta
        // stays at (0, 0).
        if ((startPointerIndex1 >= 0) && (startPointerIndex2 >= 0) &&
                (lastPointerIndex1 >= 0) && (lastPointerIndex2 >= 0)) {
            startEvent.getX(startPointerIndex1);
            startEvent.getY(startPointerIndex1);
            startEvent.getX(startPointerIndex2);
            startEvent.getY(startPointerIndex2);
            final float lastX1 = event.getX(lastPointerIndex1);
            final float lastY1 = event.getY(lastPointerIndex1);
            final float lastX2 = event.getX(lastPointerIndex2);
            final float lastY2 = event.getY(lastPointerIndex2);
            // delta is the vector from pointer 1 to pointer 2 in the latest event only.
            float deltaX = lastX2 - lastX1;
            float deltaY = lastY2 - lastY1;
            delta.set(deltaX, deltaY);
            event.getEventTime();
            startEvent.getEventTime();
            final float lastPressure = event.getPressure(lastPointerIndex1) + event.getPressure(lastPointerIndex2);
            currentPressure = lastPressure;
            final float startPressure = startEvent.getPressure(startPointerIndex1) + startEvent.getPressure(startPointerIndex2);
            this.startPressure = startPressure;
        } else {
            invalid = true;
            new Throwable();
            if (debugLog) {
                host.getClass();
            }
        }
    }

    /**
     * Recycles both held events and sets the pointer ids to -1. inProgress and the pressures are
     * left as they are.
     */
    public final void reset() {
        if (startEvent != null) {
            startEvent.recycle();
            startEvent = null;
        }
        if (lastEvent != null) {
            lastEvent.recycle();
            lastEvent = null;
        }
        debugLog = false;
        pointerId1 = -1;
        pointerId2 = -1;
        invalid = false;
    }
}
