/*
 * Follows two pointers, identified by activeId0 and activeId1, from a held start event
 * (previousEvent) to each new event. update keeps its own copy of the new event. When both
 * pointers appear in both events, it sets delta to the vector from the first pointer to the second
 * in the new event and records the summed pressure of the pair in each event. reset releases both
 * held copies and clears the pointer ids for another gesture.
 */
package app.sticker;

import android.graphics.PointF;
import android.view.MotionEvent;

import gesture.TwoFingerGestureListener;

/**
 * Tracks two pointers between a start event and the latest event, recording the
 * vector between them and their combined pressure.
 */
public final class TwoFingerGestureTracker {

    /**
     * Vector between the two pointers in the latest event, set back to (0, 0) at the start of each
     * update.
     */
    public final OriginPoint delta = new OriginPoint();
    public float currentPressure;
    /**
     * Start event; this class assigns it only in reset, which recycles it and clears it.
     */
    public MotionEvent previousEvent;
    public MotionEvent lastEvent;
    /**
     * Pointer ids, not indices; each update resolves them to indices with findPointerIndex.
     */
    public int activeId0;
    public int activeId1;
    public float startPressure;
    public boolean active0MostRecent;
    public boolean invalidGesture;
    public boolean debugLog;
    public final TwoFingerGestureListener listener;

    public TwoFingerGestureTracker(TwoFingerGestureListener listener) {

        this.listener = listener;
    }

    /**
     * index1 is a pointer id and index2 is a pointer index; the method returns the first index
     * that matches neither, or -1. For example, with three pointers, id index1 at index 0 and
     * index2 equal to 1, the result is 2.
     */
    public static int findNewActiveIndex(int index1, int index2, MotionEvent event) {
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
            // The previous copy is recycled before it is replaced, since MotionEvent.obtain hands
            // out pooled instances that this tracker owns.
            lastEvent.recycle();
        }
        this.lastEvent = MotionEvent.obtain(event);
        PointF delta = this.delta;
        delta.set(0F, 0F);
        MotionEvent previousEvent = this.previousEvent;

        // previousEvent must be set before update is called; a null one throws here.
        int startPointerIndex1 = previousEvent.findPointerIndex(activeId0);
        int startPointerIndex2 = previousEvent.findPointerIndex(activeId1);

        int lastPointerIndex1 = event.findPointerIndex(activeId0);
        int lastPointerIndex2 = event.findPointerIndex(activeId1);
        // If either pointer is missing from either event, the gesture is marked invalidGesture and delta
        // stays at (0, 0).
        if ((startPointerIndex1 >= 0) && (startPointerIndex2 >= 0) &&
                (lastPointerIndex1 >= 0) && (lastPointerIndex2 >= 0)) {
            previousEvent.getX(startPointerIndex1);
            previousEvent.getY(startPointerIndex1);
            previousEvent.getX(startPointerIndex2);
            previousEvent.getY(startPointerIndex2);
            final float lastX1 = event.getX(lastPointerIndex1);
            final float lastY1 = event.getY(lastPointerIndex1);
            final float lastX2 = event.getX(lastPointerIndex2);
            final float lastY2 = event.getY(lastPointerIndex2);
            // For example, pointers at (100, 200) and (160, 120) give a delta of (60, -80).
            float deltaX = lastX2 - lastX1;
            float deltaY = lastY2 - lastY1;
            delta.set(deltaX, deltaY);
            event.getEventTime();
            previousEvent.getEventTime();
            final float lastPressure = event.getPressure(lastPointerIndex1) + event.getPressure(lastPointerIndex2);
            currentPressure = lastPressure;
            final float startPressure = previousEvent.getPressure(startPointerIndex1) + previousEvent.getPressure(startPointerIndex2);
            this.startPressure = startPressure;
        } else {
            // invalidGesture stays true until reset clears it.
            invalidGesture = true;
            new Throwable();
            if (debugLog) {
                listener.getClass();
            }
        }
    }

    /**
     * Recycles both held events and sets the pointer ids to -1. active0MostRecent and the pressures are
     * left as they are.
     */
    public final void reset() {
        if (previousEvent != null) {
            previousEvent.recycle();
            previousEvent = null;
        }
        if (lastEvent != null) {
            lastEvent.recycle();
            lastEvent = null;
        }
        debugLog = false;
        activeId0 = -1;
        activeId1 = -1;
        invalidGesture = false;
    }
}
