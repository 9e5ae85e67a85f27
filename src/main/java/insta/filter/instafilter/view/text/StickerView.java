/*
 * stickers is the drawing order, last on top, and hit testing walks it backwards so the topmost
 * sticker under a touch wins. Each sticker's matrix holds its whole placement: addSticker sets it,
 * touch gestures post-multiply moves, scales and turns onto it, and dispatchDraw concatenates it
 * before drawing. lastX, lastY, lastDistance and lastAngle keep the previous event's finger
 * position and two-finger span, so each move applies only the change since then.
 */
package insta.filter.instafilter.view.text;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import java.util.ArrayList;

import sticker.Sticker;

/**
 * Draws stickers over its children. A touch picks the top sticker under the finger; one finger
 * moves it and two fingers scale and turn it. The picked sticker, currentSticker, is outlined.
 */
public class StickerView extends FrameLayout {
    public final ArrayList<Sticker> stickers = new ArrayList<>();
    public Sticker currentSticker;
    /**
     * Set when stickers changed outside a touch; the next draw clears it.
     */
    public boolean needsRedraw;
    public final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float lastX;
    public float lastY;
    public float lastDistance;
    public float lastAngle;

    public StickerView(Context context) {
        this(context, null);
    }

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2f * getResources().getDisplayMetrics().density);
    }

    /**
     * Adds sticker at position 1, the centre, scaled to fit half the view, and picks it.
     */
    public void addSticker(Sticker sticker, int position) {
        // position is not read. For a view of 1000 by 800 and a sticker of 200 by 100, scale =
        // min(2.5, 4) = 2.5, giving 500 by 250 placed at (250, 275); before layout the view size
        // is 0 and so is the scale.
        float scale = Math.min(getWidth() / 2f / sticker.getWidth(), getHeight() / 2f / sticker.getHeight());
        sticker.matrix.setScale(scale, scale);
        sticker.matrix.postTranslate((getWidth() - sticker.getWidth() * scale) / 2f,
                (getHeight() - sticker.getHeight() * scale) / 2f);
        stickers.add(sticker);
        currentSticker = sticker;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children draw first, so the stickers and the outline sit on top of them.
        super.dispatchDraw(canvas);
        for (Sticker sticker : stickers) {
            canvas.save();
            // concat puts the canvas in the sticker's own coordinates, so the sticker draws itself
            // at the origin at its natural size.
            canvas.concat(sticker.matrix);
            sticker.draw(canvas);
            canvas.restore();
        }
        if (currentSticker != null) {
            float[] corners = {0, 0, currentSticker.getWidth(), 0, currentSticker.getWidth(),
                    currentSticker.getHeight(), 0, currentSticker.getHeight()};
            // Mapping the four corners lets the outline follow rotation and scale; (i + 2) % 8
            // wraps the last edge back to the first corner.
            currentSticker.matrix.mapPoints(corners);
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(corners[i], corners[i + 1], corners[(i + 2) % 8], corners[(i + 3) % 8], borderPaint);
            }
        }
        needsRedraw = false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                currentSticker = null;
                for (int i = stickers.size() - 1; i >= 0; i--) {
                    if (stickers.get(i).contains(event.getX(), event.getY())) {
                        currentSticker = stickers.get(i);
                        break;
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                invalidate();
                // Returning false when nothing is hit means this view gets no further events of
                // that gesture.
                return currentSticker != null;
            case MotionEvent.ACTION_POINTER_DOWN:
                // Only the second finger sets the baseline; a third finger leaves it as it is.
                if (event.getPointerCount() == 2) {
                    lastDistance = distance(event);
                    lastAngle = angle(event);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (currentSticker == null) {
                    return false;
                }
                if (event.getPointerCount() >= 2) {
                    float distance = distance(event);
                    float angle = angle(event);
                    float midX = (event.getX(0) + event.getX(1)) / 2f;
                    float midY = (event.getY(0) + event.getY(1)) / 2f;
                    // A distance of 100 growing to 150 scales by 1.5 about the midpoint; a zero
                    // baseline, with both fingers on one spot, skips the scale.
                    if (lastDistance > 0) {
                        currentSticker.matrix.postScale(distance / lastDistance, distance / lastDistance, midX, midY);
                    }
                    // An angle that jumps from 179 to -179 gives -358 degrees, the same turn as
                    // +2.
                    currentSticker.matrix.postRotate(angle - lastAngle, midX, midY);
                    lastDistance = distance;
                    lastAngle = angle;
                } else {
                    // One finger moves the sticker by the change since the last event.
                    currentSticker.matrix.postTranslate(event.getX() - lastX, event.getY() - lastY);
                    lastX = event.getX();
                    lastY = event.getY();
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                // The finger that stays goes on moving the sticker from where it is.
                int remaining = event.getActionIndex() == 0 ? 1 : 0;
                lastX = event.getX(remaining);
                lastY = event.getY(remaining);
                return true;
            default:
                // UP, CANCEL and other actions stay consumed only while a sticker is picked.
                return currentSticker != null;
        }
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(0) - event.getX(1), event.getY(0) - event.getY(1));
    }

    private static float angle(MotionEvent event) {
        return (float) Math.toDegrees(Math.atan2(event.getY(1) - event.getY(0), event.getX(1) - event.getX(0)));
    }
}
