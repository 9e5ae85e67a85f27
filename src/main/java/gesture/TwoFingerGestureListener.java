package gesture;

import android.view.View;

import app.sticker.TwoFingerGestureTracker;

/**
 * Receives a two-finger gesture on a view from DragSnapTouchListener.
 */
public interface TwoFingerGestureListener {
    /**
     * The two fingers went down; the tracker holds the vector between them.
     */
    void onDragStart(TwoFingerGestureTracker tracker);

    /**
     * The fingers moved; the tracker holds the new vector between them.
     */
    void onDragMove(View view, TwoFingerGestureTracker tracker);
}
