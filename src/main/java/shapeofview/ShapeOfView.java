/*
 * The clip creator is set once or replaced at any time, and each replacement schedules a redraw.
 * On every draw it builds a path for the current width and height, so the clip follows size
 * changes. Without a creator, children draw unclipped.
 */
package shapeofview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.imagefilter.LazyOptionalDelegate;

/** A frame whose children are drawn clipped to the path that its clip creator makes for its size. */
public class ShapeOfView extends FrameLayout {
    private LazyOptionalDelegate clipPathCreator;

    public ShapeOfView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setClipPathCreator(LazyOptionalDelegate clipPathCreator) {
        this.clipPathCreator = clipPathCreator;
        // postInvalidate also works off the main thread and redraws with the new clip.
        postInvalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (clipPathCreator == null) {
            super.dispatchDraw(canvas);
            return;
        }
        // Saving before clipping and restoring to that count afterwards keeps the clip from
        // affecting anything drawn later on the same canvas.
        int count = canvas.save();
        canvas.clipPath(clipPathCreator.createClipPath(getWidth(), getHeight()));
        super.dispatchDraw(canvas);
        canvas.restoreToCount(count);
    }
}
