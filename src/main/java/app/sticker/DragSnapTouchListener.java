/*
 * Handles touches on a sticker view: it drags the view with one finger, passes two-finger gestures
 * to a TwoFingerGestureListener through a shared TwoFingerGestureTracker, and snaps the view's
 * center and rotation to guides. Each event first goes through the tracker block, which follows
 * two pointer ids and calls onDragStart and onDragMove. The event then goes to an optional
 * GestureDetector, and finally to a switch that moves or snaps the view. The tracker's debugLog
 * flag links the two halves: while it is set, one-finger dragging is skipped. On down, move and
 * up, the touched sticker becomes the selected sticker of the TextEditorFragment reached through
 * editorHost.
 */
package app.sticker;

import android.content.res.Resources;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.editor.TextEditorFragment;
import gesture.TwoFingerGestureListener;

import java.util.Objects;

public final class DragSnapTouchListener implements View.OnTouchListener {
    /**
     * Grab point of the active pointer in the view's own coordinates. It is set only on
     * ACTION_DOWN and when the active pointer lifts, not on each move.
     */
    public float lastTouchX;
    public float lastTouchY;
    /**
     * Id of the pointer that drives one-finger dragging. It is set to
     * MotionEvent.INVALID_POINTER_ID on up and cancel, so later moves find no pointer index and do
     * nothing.
     */
    public int activePointerId;
    /**
     * Optional. When non-null, it receives every event after the tracker block and before the
     * switch.
     */
    public GestureDetector gestureDetector;
    /**
     * May be null, which skips every selection step. When set, it is cast to StickerView2 so that
     * its storage can be read.
     */
    public StickerTag editorHost;

    public boolean pendingSnap;
    /**
     * Must be non-null: onTouch dereferences it before anything else. It is the tracker that both
     * the two-finger block and the drag check at ACTION_MOVE read.
     */
    public TwoFingerGestureTracker gestureState;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        TwoFingerGestureTracker tracker = this.gestureState;
        int actionMasked = event.getActionMasked();
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            // The reset runs before the invalidGesture check, so each new touch stream starts from
            // a freshly reset tracker.
            tracker.reset();
        }
        // Feed the two-finger gesture tracker first
        if (!tracker.invalidGesture) {
            // debugLog is set to true right after each onDragStart call in this method. While it
            // is set, the gesture counts as in progress and the events below update it instead of
            // starting it.
            boolean inProgress = tracker.debugLog;
            TwoFingerGestureListener listener = tracker.listener;
            if (inProgress) {
                if (actionMasked == MotionEvent.ACTION_UP) {
                    tracker.reset();
                } else if (actionMasked == MotionEvent.ACTION_MOVE) {
                    tracker.update(event);
                    // Ratio of the tracker's start value to its current value. For example, 2 / 4
                    // = 0.5 is at or below 0.67, so onDragMove is skipped for this move, while 3 /
                    // 4 = 0.75 calls it. With a current value of zero, float division gives
                    // infinity or NaN, and both pass the check.
                    float snapDrag = tracker.startPressure / tracker.currentPressure;
                    if (!(snapDrag <= 0.67F)) {
                        listener.onDragMove(view, tracker);
                    }
                } else if (actionMasked == MotionEvent.ACTION_CANCEL) {
                    tracker.reset();
                } else if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                    // A new finger during a running gesture restarts it. Of the two tracked ids,
                    // the one flagged as most recent is kept as activeId0, and the new pointer
                    // becomes activeId1.
                    int activeId0 = tracker.activeId0;
                    int activeId1 = tracker.activeId1;
                    tracker.reset();
                    // MotionEvent.obtain makes a copy, because the framework reuses the event
                    // passed to onTouch after the call returns.
                    tracker.previousEvent = MotionEvent.obtain(event);
                    tracker.activeId0 = !tracker.active0MostRecent ? activeId1 : activeId0;
                    tracker.activeId1 = event.getPointerId(event.getActionIndex());
                    tracker.active0MostRecent = false;
                    // If the kept id is no longer in this event, or is the new pointer itself,
                    // activeId0 falls back to the pointer whose index findNewActiveIndex returns
                    // for the new id.
                    if (event.findPointerIndex(tracker.activeId0) < 0 || tracker.activeId0 == tracker.activeId1) {
                        tracker.activeId0 = event.getPointerId(
                                TwoFingerGestureTracker.findNewActiveIndex(tracker.activeId1, -1, event));
                    }
                    tracker.update(event);
                    listener.onDragStart(tracker);
                    tracker.debugLog = true;
                } else if (actionMasked == MotionEvent.ACTION_POINTER_UP) {
                    int pointerCount = event.getPointerCount();
                    int actionIndex = event.getActionIndex();
                    int pointerId = event.getPointerId(actionIndex);
                    boolean keepGesture = false;
                    // With two pointers left after the lift, the gesture ends below. With more,
                    // for example three fingers tracked as ids 0 and 1, a lift of id 2 leaves
                    // keepGesture true and replaced false, so only previousEvent and the tracker
                    // values are refreshed.
                    if (pointerCount > 2) {
                        // Another pointer can take over the one that went up
                        keepGesture = true;
                        boolean replaced = false;
                        int activeId0 = tracker.activeId0;
                        if (pointerId == activeId0) {
                            int newIndex = TwoFingerGestureTracker.findNewActiveIndex(tracker.activeId1, actionIndex,
                                    event);
                            // No replacement pointer was found, so the gesture ends as if only two
                            // fingers had been down.
                            if (newIndex < 0) {
                                keepGesture = false;
                            } else {
                                tracker.activeId0 = event.getPointerId(newIndex);
                                tracker.active0MostRecent = true;
                                replaced = true;
                            }
                        } else if (pointerId == tracker.activeId1) {
                            int newIndex = TwoFingerGestureTracker.findNewActiveIndex(activeId0, actionIndex, event);
                            if (newIndex < 0) {
                                keepGesture = false;
                            } else {
                                tracker.activeId1 = event.getPointerId(newIndex);
                                tracker.active0MostRecent = false;
                                replaced = true;
                            }
                        }
                        // When a replacement took over a tracked slot, the gesture is restarted
                        // with a fresh onDragStart for the new pair.
                        if (replaced) {
                            tracker.previousEvent = MotionEvent.obtain(event);
                            tracker.update(event);
                            listener.onDragStart(tracker);
                            tracker.debugLog = true;
                        }
                        tracker.previousEvent.recycle();
                        tracker.previousEvent = MotionEvent.obtain(event);
                        tracker.update(event);
                    }
                    if (!keepGesture) {
                        tracker.update(event);
                        // The pointer that stays down becomes activeId0 after the reset and is
                        // flagged most recent. A later ACTION_POINTER_DOWN then starts a new
                        // two-finger gesture from it.
                        int remainingId = tracker.activeId0;
                        if (pointerId == remainingId) {
                            remainingId = tracker.activeId1;
                        }
                        int remainingIndex = event.findPointerIndex(remainingId);
                        event.getX(remainingIndex);
                        event.getY(remainingIndex);
                        tracker.reset();
                        tracker.activeId0 = remainingId;
                        tracker.active0MostRecent = true;
                    }
                }
            } else if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
                // No gesture is running here. A second finger starts one: any older copy is
                // recycled first, then replaced with a copy of this event.
                MotionEvent previousEvent = tracker.previousEvent;
                if (previousEvent != null) {
                    previousEvent.recycle();
                }
                tracker.previousEvent = MotionEvent.obtain(event);
                int actionIndex = event.getActionIndex();
                int activeIndex = event.findPointerIndex(tracker.activeId0);
                int newPointerId = tracker.activeId1 = event.getPointerId(actionIndex);
                // If the first tracked pointer is missing, or is the pointer that just went down,
                // another pointer is chosen for activeId0.
                if (activeIndex < 0 || activeIndex == actionIndex) {
                    tracker.activeId0 = event.getPointerId(
                            TwoFingerGestureTracker.findNewActiveIndex(newPointerId, -1, event));
                }
                tracker.active0MostRecent = false;
                tracker.update(event);
                listener.onDragStart(tracker);
                tracker.debugLog = true;
            } else if (actionMasked == MotionEvent.ACTION_DOWN) {
                // The first finger only records its id. No listener call happens until a second
                // finger arrives.
                tracker.activeId0 = event.getPointerId(0);
                tracker.active0MostRecent = true;
            } else if (actionMasked == MotionEvent.ACTION_UP) {
                tracker.reset();
            }
        }

        // Throws ClassCastException if the parent is not a FrameLayout. A null parent passes the
        // cast and is checked before each use.
        ViewGroup parent = (FrameLayout) view.getParent();
        if (null != gestureDetector) {
            this.gestureDetector.onTouchEvent(event);
        }
        // Masking getAction() with ACTION_MASK gives the same value as getActionMasked, with the
        // pointer index stripped.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_UP:
                // Clearing the id makes any stray move after the lift find no pointer index and
                // break out early.
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                if (editorHost != null) {
                    // editorHost must be a StickerView2, and its storage must be a
                    // TextEditorFragment. Otherwise these casts throw.
                    ConfigStore StickerEditorCallback = ((StickerView2) editorHost).storage;
                    if (StickerEditorCallback != null) {
                        TextEditorFragment stickerEditorListener = (TextEditorFragment) StickerEditorCallback;
                        if (view instanceof StickerView2) {
                            stickerEditorListener.selectedSticker = (StickerView2) view;
                            stickerEditorListener.setEditMode(true);
                        }
                    }
                }
                // The same snap as on ACTION_MOVE runs once more on release, so the view settles
                // on an exact angle.
                float rotation = view.getRotation();

                // Snap the rotation to 0, 90 or 180 degrees when within 5 degrees
                float rot90 = Math.abs(90f - Math.abs(rotation));
                // The checks run in order on the updated value. For example, 87 gives |90 − 87| =
                // 3, so it becomes 90. Then −3 gives 3, so it becomes −0.0. Then −176 gives 4, so
                // it becomes −180. Angles beyond ±185 never snap.
                if (rot90 <= 5.0f) {
                    rotation = rotation > 0 ? 90 : -90;
                }
                float rot0 = Math.abs(0f - Math.abs(rotation));
                if (rot0 <= 5.0f) {
                    rotation = rotation > 0 ? 0 : -0.0f;
                }
                float rot180 = Math.abs(180 - Math.abs(rotation));
                if (rot180 <= 5.0f) {
                    rotation = rotation > 0 ? 180 : -180;
                }
                view.setRotation(rotation);
                Log.i("testing", "Final Rotation : " + rotation);
                break;
            case MotionEvent.ACTION_DOWN:
                if (parent != null) {
                    // This stops the parent and its ancestors from intercepting the rest of this
                    // stream, so a scrolling container does not take over the drag.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                if (editorHost != null) {
                    ConfigStore StickerEditorCallback = ((StickerView2) editorHost).storage;
                    if (StickerEditorCallback != null) {
                        TextEditorFragment stickerEditorListener = (TextEditorFragment) StickerEditorCallback;
                        if (view instanceof StickerView2) {
                            stickerEditorListener.selectedSticker = (StickerView2) view;
                            stickerEditorListener.setEditMode(true);
                            // clearBorders runs before setBorderVisibility below, so the touched
                            // sticker's border is the one left showing.
                            stickerEditorListener.clearBorders();
                        }
                    }
                }
                if (view instanceof StickerView2) {
                    ((StickerView2) view).setBorderVisibility(true);
                }
                lastTouchX = event.getX();
                lastTouchY = event.getY();
                // The first finger down drives dragging until it lifts.
                activePointerId = event.getPointerId(0);
                break;
            case MotionEvent.ACTION_CANCEL:
                activePointerId = MotionEvent.INVALID_POINTER_ID;
                break;

            case MotionEvent.ACTION_POINTER_UP:
                // This extracts the index of the pointer that lifted from the packed action value.
                int pointerIndex = (event.getAction() & MotionEvent.ACTION_POINTER_INDEX_MASK)
                        >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;

                int pointerId = event.getPointerId(pointerIndex);
                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust lastTouchX/Y.
                    int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                    lastTouchX = event.getX(newPointerIndex);
                    lastTouchY = event.getY(newPointerIndex);
                    activePointerId = event.getPointerId(newPointerIndex);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (parent != null) {
                    // The request is repeated on every move, so the parent keeps its hands off the
                    // drag for the rest of the stream.
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                StickerTag editor = editorHost;
                if (editor != null) {
                    ConfigStore stickerEditorCallback = ((StickerView2) editor).storage;
                    if (stickerEditorCallback != null) {
                        TextEditorFragment stickerEditorListener = (TextEditorFragment) stickerEditorCallback;
                        if (view instanceof StickerView2) {
                            stickerEditorListener.selectedSticker = (StickerView2) view;
                            stickerEditorListener.setEditMode(true);
                        }
                    }
                }

                // Returns −1 when activePointerId is INVALID_POINTER_ID or that pointer is absent
                // from the event. The move is then ignored.
                int pointerIndexMove = event.findPointerIndex(activePointerId);
                if (pointerIndexMove == -1) break;
                float x = event.getX(pointerIndexMove);
                float y = event.getY(pointerIndexMove);
                // One-finger dragging runs only while no two-finger gesture is in progress.
                if (!tracker.debugLog) {
                    // Calculate the distance moved
                    final float dx = x - lastTouchX;
                    final float dy = y - lastTouchY;

                    // Move the object
                    float[] vector = new float[]{dx, dy};
                    // mapVectors applies the view's rotation and scale but not its translation.
                    // This turns a local delta into a change of translation: on a view rotated
                    // 90°, a local dx moves the view vertically.
                    view.getMatrix().mapVectors(vector);
                    float tempY = view.getTranslationY() + vector[1];
                    view.setTranslationX(view.getTranslationX() + vector[0]);
                    view.setTranslationY(tempY);
                    // This part always casts the view to StickerView2, so a listener attached to
                    // any other view type throws here on the first move.
                    float mainWidth = ((StickerView2) view).getMainWidth();
                    float mainHeight = ((StickerView2) view).getMainHeight();

                    boolean isXset = false;
                    boolean isYset = false;

                    int width = view.getWidth() / 2;
                    int height = view.getHeight() / 2;
                    // These are the view's center coordinates in its parent, truncated to int.
                    int viewY = (int) (view.getY() + height);


                    int viewX = (int) (view.getX() + width);

                    // Snap the view's center to the middle of the main area when close to it
                    float midHorizontalOffset = (mainWidth / 2.0f);
                    // The snap band is 5 dp converted to pixels, for example 10 px at density 2.
                    final int snapLimit = (int) (5 * Resources.getSystem().getDisplayMetrics().density);
                    // The snap fires only strictly inside the band. For example, with mainWidth
                    // 1000, a view 200 wide and a 10 px band, a center at 505 lies inside (490,
                    // 510), so setX(400) centers the view at 500. A center at exactly 510 does not
                    // snap.
                    if (!((viewX <= midHorizontalOffset - snapLimit) || (viewX >= midHorizontalOffset + snapLimit))) {
                        view.setX(midHorizontalOffset - width);
                        isXset = true;
                    }
                    float midVerticalOffset = mainHeight / 2.0f;
                    if (!((viewY <= midVerticalOffset - snapLimit) || (viewY >= midVerticalOffset + snapLimit))) {
                        view.setY(midVerticalOffset - height);
                        isYset = true;
                    }

                    // Whichever axes snapped, each branch marks the sticker as selected in the
                    // fragment and turns on edit mode.
                    if (isXset && isYset) {
                        if (editorHost != null) {
                            ConfigStore StickerEditorCallback = ((StickerView2) editorHost).storage;
                            if (StickerEditorCallback != null) {
                                TextEditorFragment stickerEditorListener = (TextEditorFragment) StickerEditorCallback;
                                Objects.toString(view);
                                if (view instanceof StickerView2) {
                                    stickerEditorListener.selectedSticker = (StickerView2) view;
                                    stickerEditorListener.setEditMode(true);
                                }
                            }
                        }
                    } else if (isXset) {
                        if (editorHost != null) {
                            ConfigStore StickerEditorCallback = ((StickerView2) editorHost).storage;
                            if (StickerEditorCallback != null) {
                                TextEditorFragment stickerEditorListener = (TextEditorFragment) StickerEditorCallback;
                                Objects.toString(view);
                                if (view instanceof StickerView2) {
                                    stickerEditorListener.selectedSticker = (StickerView2) view;
                                    stickerEditorListener.setEditMode(true);
                                }
                            }
                        }
                    } else if (isYset) {
                        if (editorHost != null) {
                            ConfigStore StickerEditorCallback = ((StickerView2) editorHost).storage;
                            if (StickerEditorCallback != null) {
                                TextEditorFragment stickerEditorListener = (TextEditorFragment) StickerEditorCallback;
                                Objects.toString(view);
                                if (view instanceof StickerView2) {
                                    stickerEditorListener.selectedSticker = (StickerView2) view;
                                    stickerEditorListener.setEditMode(true);
                                }
                            }
                        }
                    } else {
                        if (editorHost != null) {
                            ConfigStore StickerEditorCallback = ((StickerView2) editorHost).storage;
                            if (StickerEditorCallback != null) {
                                TextEditorFragment stickerEditorListener = (TextEditorFragment) StickerEditorCallback;
                                if (view instanceof StickerView2) {
                                    stickerEditorListener.selectedSticker = (StickerView2) view;
                                    stickerEditorListener.setEditMode(true);
                                }
                            }
                        }
                    }

                    // Snap the rotation to 0, 90 or 180 degrees when within 5 degrees
                    float viewRotation = ((StickerView2) view).getRotation();
                    // Same angle snap as on release, applied live while dragging.
                    float rotationAbs = (Math.abs(90 - Math.abs(viewRotation)));
                    if (rotationAbs <= 5) {
                        viewRotation = viewRotation > 0 ? 90 : -90;
                    }

                    rotationAbs = (Math.abs(0 - Math.abs(viewRotation)));
                    if (rotationAbs <= 5) {
                        viewRotation = viewRotation > 0 ? 0 : -0.0f;
                    }
                    rotationAbs = (Math.abs(180 - Math.abs(viewRotation)));
                    if (rotationAbs <= 5) {
                        viewRotation = viewRotation > 0 ? 180 : -180;
                    }
                    view.setRotation(viewRotation);
                }
                break;
        }

        // Every event is consumed, so this view keeps receiving the rest of each touch stream.
        return true;
    }
}
