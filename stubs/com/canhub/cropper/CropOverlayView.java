// Stand-in for com.canhub.cropper.CropOverlayView: draws the crop window (kept in interface_, in
// view pixels) over the image; a pinch resizes it (through the app's CropScaleListener) and a
// drag moves it within the image.
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import app.crop.handler.CropScaleListener;
import app.crop.handler.ShouldSampleContinuation;

public class CropOverlayView extends View {
    /** The crop window and its limits. */
    public final ShouldSampleContinuation interface_ = new ShouldSampleContinuation();
    private final RectF mImageBounds = new RectF();
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector mScaleDetector;
    private float mLastX;
    private float mLastY;

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.WHITE);
        mBorderPaint.setStrokeWidth(3f);
        mScaleDetector = new ScaleGestureDetector(context, new CropScaleListener(0, this));
    }

    /**
     * Sets where the image lies in the view and how many image pixels one view pixel stands for,
     * and puts the crop window on window.
     */
    void setBounds(RectF imageBounds, float scaleX, float scaleY, RectF window) {
        mImageBounds.set(imageBounds);
        interface_.maxWindowWidth = imageBounds.right;
        interface_.maxWindowHeight = imageBounds.bottom;
        interface_.maxResultWidth = Float.MAX_VALUE;
        interface_.maxResultHeight = Float.MAX_VALUE;
        interface_.widthScale = scaleX;
        interface_.heightScale = scaleY;
        interface_.setRect(window);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(interface_.getRect(), mBorderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        mScaleDetector.onTouchEvent(event);
        // Only a white border is drawn, with no dimmed outside or guidelines, and one finger can
        // only move the window; the library's overlay also resizes it by dragging its edges and
        // corners.
        if (event.getPointerCount() == 1 && !mScaleDetector.isInProgress()) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    mLastX = event.getX();
                    mLastY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE: {
                    RectF rect = interface_.getRect();
                    float dx = Math.max(mImageBounds.left - rect.left,
                            Math.min(event.getX() - mLastX, mImageBounds.right - rect.right));
                    float dy = Math.max(mImageBounds.top - rect.top,
                            Math.min(event.getY() - mLastY, mImageBounds.bottom - rect.bottom));
                    rect.offset(dx, dy);
                    interface_.setRect(rect);
                    mLastX = event.getX();
                    mLastY = event.getY();
                    invalidate();
                    break;
                }
                default:
                    break;
            }
        }
        return true;
    }
}
