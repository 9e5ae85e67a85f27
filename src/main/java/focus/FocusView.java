package focus;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import app.editor.FocusFragment;

import app.imagefilter.RatingChangeListener;

import app.permission.FilterParams;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Lets the user place a focus shape, a circle or a band, over the view by touch, draws it, and
 * reports its bounds to a FocusFragment. onMeasure sizes both shapes from the view size and a
 * normalized starting rectangle, and builds the four view edges. onTouchEvent turns gestures into
 * per-event deltas, calls updateFocus, then zeroes the deltas. updateFocus applies the deltas to
 * the current area, clamps it, recenters a band, redraws, and writes normalized bounds into the
 * fragment; refreshTask is reposted 1.5 s after each update.
 */
public final class FocusView extends View {
    /**
     * Returns a new point: point rotated by degrees around pivot with a rotation Matrix. Neither
     * input is changed, and 0 degrees returns a copy of point.
     */
    public static PointF rotatePoint(final PointF point, final PointF pivot, final float degrees) {
        final Matrix matrix = new Matrix();
        matrix.setRotate(degrees, pivot.x, pivot.y);
        final float[] coords = {
            point.x,
            point.y
        };
        matrix.mapPoints(coords);
        return new PointF(coords[0], coords[1]);
    }
    
    /**
     * Applies the pending translate, scale and rotation deltas to the current area, keeps it
     * within limits, redraws and reports the new bounds. The refresh task is removed and reposted
     * first, so it fires 1.5 s after the latest call, not the first.
     */
    public final void updateFocus() {
        this.handler.removeCallbacks(this.refreshTask);
        this.handler.postDelayed(this.refreshTask, 1500L);
        this.focusVisible = true;
        if (this.currentArea != null) {
            final PointF center = this.currentArea.center;
            center.x += this.translateX;
            final PointF center2 = this.currentArea.center;
            center2.y += this.translateY;
            float maxX = this.getWidth();
            float maxY = this.getHeight();
            float minX;
            float minY;
            if (this.focusType == 1) {
                // A circle may partly leave the view, up to 20% of its scaled width.
                final float scaledWidth = this.currentArea.baseWidth * this.currentArea.scale;
                final float overflow = scaledWidth / 2.0f - scaledWidth * 0.3f;
                // Worked example: a base of 100 at scale 2 gives a 200 px circle and an overflow
                // of 40. The center may then range from -40 to width + 40 and from -40 to height +
                // 40.
                minX = -overflow;
                maxX = this.getWidth() + overflow;
                maxY = overflow + this.getHeight();
                minY = minX;
            }
            else {
                // A band's center stays inside the view itself, from 0 to width and from 0 to
                // height.
                minX = (minY = 0.0f);
            }
            final PointF center3 = this.currentArea.center;
            if (center3.x < minX) {
                center3.x = minX;
            }
            if (center3.x > maxX) {
                center3.x = maxX;
            }
            if (center3.y < minY) {
                center3.y = minY;
            }
            if (center3.y > maxY) {
                center3.y = maxY;
            }
            if (this.focusType == 2) {
                // Center the band between the two view edges nearest to the view's middle along its axis.
                final float leftX = center3.x - 30.0f;
                final float leftY = center3.y;
                final float rightX = center3.x + 30.0f;
                final float rightY = center3.y;
                final float rotation = this.currentArea.rotation;
                // The two points lie 30 px on either side of the center, so their midpoint is the
                // center itself. Rotating both about it gives two points on the band's axis line;
                // they only fix its direction.
                final PointF leftPoint = rotatePoint(new PointF(leftX, leftY), new PointF((leftX + rightX) / 2.0f, (leftY + rightY) / 2.0f), rotation);
                final PointF rightPoint = rotatePoint(new PointF(rightX, rightY), new PointF((leftX + rightX) / 2.0f, (leftY + rightY) / 2.0f), rotation);
                final float x = leftPoint.x;
                final float y = leftPoint.y;
                final float x2 = rightPoint.x;
                final float y2 = rightPoint.y;
                final ArrayList<PointF> intersections = new ArrayList<PointF>();
                for (int i = 0; i < this.edges.size(); ++i) {
                    final Edge edge = this.edges.get(i);
                    final PointF lineStart = new PointF(x, y);
                    final PointF lineEnd = new PointF(x2, y2);
                    final PointF edgeStart = new PointF(edge.x1, edge.y1);
                    final PointF edgeEnd = new PointF(edge.x2, edge.y2);
                    // Each line is written as a*x + b*y = c and Cramer's rule solves both at once.
                    // A zero determinant means the two lines are parallel.
                    final float a1 = lineEnd.y - lineStart.y;
                    final float b1 = lineStart.x - lineEnd.x;
                    final float c1 = a1 * lineStart.x + b1 * lineStart.y;
                    final float a2 = edgeEnd.y - edgeStart.y;
                    final float b2 = edgeStart.x - edgeEnd.x;
                    final float c2 = a2 * edgeStart.x + b2 * edgeStart.y;
                    final float det = a1 * b2 - a2 * b1;
                    PointF intersection;
                    if (det == 0.0f) {
                        // A parallel edge gets a far-off sentinel point whose distance from the
                        // middle is huge, so the sort below pushes it to the end.
                        intersection = new PointF(Float.MAX_VALUE, Float.MAX_VALUE);
                    }
                    else {
                        intersection = new PointF((b2 * c1 - b1 * c2) / det, (a1 * c2 - a2 * c1) / det);
                    }
                    intersections.add(intersection);
                }
                // Bubble sort of the intersections by distance from the view's middle, nearest
                // first.
                for (int j = 0; j < intersections.size(); ++j) {
                    for (int k = 1; k < intersections.size() - j; ++k) {
                        final int previous = k - 1;
                        final PointF first = intersections.get(previous);
                        final PointF second = intersections.get(k);
                        if ((float)Math.sqrt(Math.pow(this.getWidth() / 2.0f - first.x, 2.0) + Math.pow(this.getHeight() / 2.0f - first.y, 2.0)) > (float)Math.sqrt(Math.pow(this.getWidth() / 2.0f - second.x, 2.0) + Math.pow(this.getHeight() / 2.0f - second.y, 2.0))) {
                            Collections.swap(intersections, previous, k);
                        }
                    }
                }
                // The new center is the midpoint of the two nearest intersections. Example: in a
                // 1000 x 500 view with rotation 0 and center (300, 200), top and bottom are
                // parallel, while left and right give (0, 200) and (1000, 200). The center becomes
                // (500, 200). This needs at least two edges, which onMeasure supplies.
                this.currentArea.center = new PointF((intersections.get(0).x + intersections.get(1).x) / 2.0f, (intersections.get(0).y + intersections.get(1).y) / 2.0f);
            }
            final FocusArea currentArea = this.currentArea;
            // Scale moves by scaleDelta, then is clamped into [minScale, maxScale]; a zero delta
            // still re-clamps.
            currentArea.scale += this.scaleDelta;
            if (this.currentArea.scale < this.currentArea.minScale) {
                this.currentArea.scale = this.currentArea.minScale;
            }
            if (this.currentArea.scale > this.currentArea.maxScale) {
                this.currentArea.scale = this.currentArea.maxScale;
            }
            final FocusArea currentArea2 = this.currentArea;
            // The area turns opposite to rotationDelta. Java's float remainder keeps the sign, so
            // the result lies in (-360, 360); for example, -370 becomes -10.
            currentArea2.rotation -= this.rotationDelta;
            this.currentArea.rotation = this.currentArea.rotation % 360.0f;
        }
        this.invalidate();
        // With no current area (type 0), an empty rectangle and rotation 0 are reported.
        RectF bounds = new RectF();
        float boundsRotation = 0.0f;
        if (this.currentArea != null) {
            bounds = this.currentArea.getBounds();
            boundsRotation = this.currentArea.rotation;
        }
        if (this.focusListener != null) {
            final int focusType = this.focusType;
            // Bounds are divided by the view size, so the inside of the view maps to 0..1. A band
            // is twice the diagonal wide, so its left and right lie well outside that range.
            final float left = bounds.left / this.getWidth();
            final float top = bounds.top / this.getHeight();
            final float right = bounds.right / this.getWidth();
            final float bottom = bounds.bottom / this.getHeight();
            final FocusFragment focusFragment = (FocusFragment)this.focusListener;
            // The fragment reads six strings in this order: type, left, top, right, bottom,
            // rotation. applyPreview is called only after all six are written.
            focusFragment.textValues[0] = Integer.toString(focusType);
            focusFragment.textValues[1] = Float.toString(left);
            focusFragment.textValues[2] = Float.toString(top);
            focusFragment.textValues[3] = Float.toString(right);
            focusFragment.textValues[4] = Float.toString(bottom);
            focusFragment.textValues[5] = Float.toString(boundsRotation);
            focusFragment.applyPreview();
        }
    }
    
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending refreshTask so it does not run against a view that has left its window.
        this.handler.removeCallbacks(this.refreshTask);
    }
    
    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Nothing is drawn for type 0 or while the shape is hidden.
        if (this.currentArea != null && this.focusVisible) {
            final RectF bounds = this.currentArea.getBounds();
            // The canvas is rotated around the area's center so the unrotated bounds appear
            // turned. Save and restore keep the rotation from reaching later drawing.
            canvas.save();
            canvas.rotate(this.currentArea.rotation, this.currentArea.center.x, this.currentArea.center.y);
            if (this.focusType == 1) {
                // The radius is half the bounds width, which equals half the height because the
                // circle's base sides are equal.
                canvas.drawCircle(bounds.centerX(), bounds.centerY(), bounds.width() / 2.0f, this.paint);
            }
            else if (this.focusType == 2) {
                canvas.drawRect(bounds, this.paint);
            }
            canvas.restore();
        }
    }
    
    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        final int width = this.getMeasuredWidth();
        final int height = this.getMeasuredHeight();
        int minSide;
        if (width > height) {
            minSide = height;
        } else {
            minSide = width;
        }
        // Both areas are rebuilt on every measure pass from the view size, normalizedFocusRect and
        // defaultRotation, so gesture changes not carried back into those values are reset.
        // Example for a 1080 x 1920 view: shorter side 1080, diagonal ceil(2202.9) = 2203.
        final int diagonal = (int)Math.ceil(Math.sqrt(Math.pow(width, 2.0) + Math.pow(height, 2.0)));
        // The circle's base is 35% of the shorter side, 378 px in the example. maxScale lets its
        // diameter reach 95% of the diagonal: 2092.85 / 378 ≈ 5.54.
        this.circleArea.baseWidth = Math.round(minSide * 0.35f);
        this.circleArea.baseHeight = this.circleArea.baseWidth;
        this.circleArea.minScale = 0.3f;
        this.circleArea.maxScale = (diagonal - 0.05f * diagonal) / this.circleArea.baseHeight;
        this.circleArea.scale = 1.0f;
        this.circleArea.center = new PointF(width / 2.0f, height / 2.0f);
        this.circleArea.rotation = 0.0f;
        if (this.focusType == 1) {
            // The active circle starts with a height equal to the normalized rectangle's height in
            // pixels, centered on its normalized center. normalizedFocusRect must be set when
            // focusType is 1 or 2.
            this.circleArea.scale = this.normalizedFocusRect.height() * height / this.circleArea.baseHeight;
            this.circleArea.center = new PointF(this.normalizedFocusRect.centerX() * width, this.normalizedFocusRect.centerY() * height);
            this.circleArea.rotation = this.defaultRotation;
        }
        // The band is twice the diagonal wide, so it crosses the whole view at any rotation. Its
        // base height is 20% of that, 881 px in the example, and maxScale 2092.85 / 881 ≈ 2.38
        // again caps it at 95% of the diagonal.
        this.rectArea.baseWidth = Math.round(diagonal * 2);
        this.rectArea.baseHeight = Math.round(this.rectArea.baseWidth * 0.2f);
        this.rectArea.minScale = 0.3f;
        this.rectArea.maxScale = (diagonal - 0.05f * diagonal) / this.rectArea.baseHeight;
        this.rectArea.scale = 1.0f;
        this.rectArea.center = new PointF(width / 2.0f, height / 2.0f);
        this.rectArea.rotation = 0.0f;
        if (this.focusType == 2) {
            this.rectArea.scale = this.normalizedFocusRect.height() * height / this.rectArea.baseHeight;
            this.rectArea.center = new PointF(this.normalizedFocusRect.centerX() * width, this.normalizedFocusRect.centerY() * height);
            this.rectArea.rotation = this.defaultRotation;
        }
        // The four borders, in the order top, right, bottom, left, used by the band intersection
        // search in updateFocus.
        this.edges.clear();
        this.edges.add(new Edge(0.0f, 0.0f, (float)width, 0.0f));
        this.edges.add(new Edge((float)width, 0.0f, (float)width, (float)height));
        this.edges.add(new Edge((float)width, (float)height, 0.0f, (float)height));
        this.edges.add(new Edge(0.0f, (float)height, 0.0f, 0.0f));
    }
    
    @Override
    public final boolean onTouchEvent(final MotionEvent motionEvent) {
        // The scale detector sees each event first; the gesture detector runs after rotation
        // tracking.
        this.scaleDetector.onTouchEvent(motionEvent);
        // Two-finger rotation: the angle between the start line and the current line of both pointers.
        final FilterParams gestureState = this.gestureState;
        final int actionMasked = motionEvent.getActionMasked();
        // ACTION_DOWN records the first finger's id; POINTER_DOWN later captures the second id and
        // both start positions.
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            gestureState.firstPointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
        }
        else if (actionMasked == MotionEvent.ACTION_UP) {
            gestureState.firstPointerId = -1;
            gestureState.angle = 0.0f;
        }
        else if (actionMasked == MotionEvent.ACTION_MOVE) {
            // Rotation is tracked only while both pointer ids are known.
            if (gestureState.firstPointerId != -1 && gestureState.secondPointerId != -1) {
                final float x = motionEvent.getX(motionEvent.findPointerIndex(gestureState.firstPointerId));
                final float y = motionEvent.getY(motionEvent.findPointerIndex(gestureState.firstPointerId));
                final float x2 = motionEvent.getX(motionEvent.findPointerIndex(gestureState.secondPointerId));
                final float y2 = motionEvent.getY(motionEvent.findPointerIndex(gestureState.secondPointerId));
                final float previousAngle = gestureState.angle;
                // The angle is the start line's direction minus the current line's, in degrees.
                // Example: the fingers start level and turn to a 10 degree line, so angle is -10.
                // That delta of -10 is later subtracted in updateFocus, raising rotation by 10 so
                // the shape follows the fingers.
                final float angle = gestureState.angle = (float)Math.toDegrees((float)Math.atan2(gestureState.secondStartY - gestureState.firstStartY, gestureState.secondStartX - gestureState.firstStartX) - (float)Math.atan2(y2 - y, x2 - x));
                final RatingChangeListener listener = gestureState.listener;
                // Passes on only the change since the previous move, through the FocusView held as
                // the listener's callback.
                if (listener != null) {
                    ((FocusView)listener.callback).rotationDelta = angle - previousAngle;
                }
            }
        }
        else if (actionMasked == MotionEvent.ACTION_CANCEL) {
            // Cancel forgets both pointers, whereas ACTION_UP clears only the first.
            gestureState.firstPointerId = -1;
            gestureState.secondPointerId = -1;
            gestureState.angle = 0.0f;
        }
        else if (actionMasked == MotionEvent.ACTION_POINTER_DOWN) {
            // The start positions of both pointers fix the reference line, and angle restarts at 0
            // for the new pair.
            gestureState.secondPointerId = motionEvent.getPointerId(motionEvent.getActionIndex());
            gestureState.firstStartX = motionEvent.getX(motionEvent.findPointerIndex(gestureState.firstPointerId));
            gestureState.firstStartY = motionEvent.getY(motionEvent.findPointerIndex(gestureState.firstPointerId));
            gestureState.secondStartX = motionEvent.getX(motionEvent.findPointerIndex(gestureState.secondPointerId));
            gestureState.secondStartY = motionEvent.getY(motionEvent.findPointerIndex(gestureState.secondPointerId));
            gestureState.angle = 0.0f;
        }
        else if (actionMasked == MotionEvent.ACTION_POINTER_UP) {
            // If the lifted pointer was the first one, whichever of the pointers at index 0 or 1
            // stayed down takes its place.
            gestureState.secondPointerId = -1;
            if (motionEvent.getPointerId(motionEvent.getActionIndex()) == gestureState.firstPointerId) {
                gestureState.firstPointerId = motionEvent.getPointerId(motionEvent.getActionIndex() == 0 ? 1 : 0);
            }
            gestureState.angle = 0.0f;
        }
        this.gestureDetector.onTouchEvent(motionEvent);
        // Every event triggers an update; the four deltas are then zeroed so each is applied only
        // once.
        this.updateFocus();
        this.translateX = 0.0f;
        this.translateY = 0.0f;
        this.scaleDelta = 0.0f;
        this.rotationDelta = 0.0f;
        return true;
    }
    
    public void setDefaultNormalizedFocusRect(final RectF normalizedFocusRect) {
        this.normalizedFocusRect = normalizedFocusRect;
    }
    
    public void setDefaultRotation(final float defaultRotation) {
        this.defaultRotation = defaultRotation;
    }
    
    public void setFocusListener(final FocusListener focusListener) {
        this.focusListener = focusListener;
    }
    
    /**
     * Stores the type and picks the matching area: 0 none, 1 circle, 2 band; any other value keeps
     * the previous area. updateFocus runs only once ready is true, which FocusTask sets.
     */
    public void setFocusType(final int focusType) {
        this.focusType = focusType;
        if (focusType == 0) {
            this.currentArea = null;
        }
        else if (focusType == 1) {
            this.currentArea = this.circleArea;
        }
        else if (focusType == 2) {
            this.currentArea = this.rectArea;
        }
        if (this.ready) {
            this.updateFocus();
        }
    }
    
    /**
     * Per-event movement of the center in pixels, consumed and zeroed after each touch event.
     */
    public float translateX;
    public float translateY;
    /**
     * Per-event change of scale and of rotation in degrees; the rotation delta is subtracted from
     * the area's angle.
     */
    public float scaleDelta;
    public float rotationDelta;
    public FocusArea circleArea;
    public FocusArea rectArea;
    /**
     * 0 is no shape, 1 a circle and 2 a band; setFocusType uses it to choose currentArea.
     */
    public int focusType;
    public FocusArea currentArea;
    /**
     * Starting shape given as fractions of the view size; onMeasure reads its center and height.
     */
    public RectF normalizedFocusRect;
    public float defaultRotation;
    /**
     * False until FocusTask runs; until then setFocusType does not call updateFocus.
     */
    public boolean ready;
    /**
     * Set by updateFocus and cleared by FocusTask mode 0; onDraw draws only while it is true.
     */
    public boolean focusVisible;
    public Paint paint;
    /**
     * View borders rebuilt in onMeasure; updateFocus needs them for bands.
     */
    public ArrayList<Edge> edges;
    public FocusTask refreshTask;
    public Handler handler;
    public GestureDetector gestureDetector;
    public ScaleGestureDetector scaleDetector;
    /**
     * Holds the pointer ids, start positions and running angle of the two-finger rotation.
     */
    public FilterParams gestureState;
    public FocusListener focusListener;
    
    public FocusView(final Context context) {
        super(context);
    }
}
