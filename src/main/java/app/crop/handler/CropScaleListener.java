/*
 * Scale-gesture listener shared by two kinds of view, with mode choosing the behaviour. Mode 0
 * resizes a CropOverlayView's crop window to the span of the pointers. Any other mode turns the
 * scale factor into a zoom delta on a FocusView. The one-argument constructor fixes mode 1 for a
 * FocusView. With the two-argument constructor, the caller must pass a view whose type matches the
 * mode, because the view is cast without a check.
 */
package app.crop.handler;

import android.graphics.RectF;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.canhub.cropper.CropOverlayView;

import app.json.ParcelWriter;
import focus.FocusView;

public final class CropScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public int mode;
    public final View view;

    public CropScaleListener(int i, View view) {
        this.mode = i;
        this.view = view;
    }

    @Override // android.view.ScaleGestureDetector.SimpleOnScaleGestureListener, android.view.ScaleGestureDetector.OnScaleGestureListener
    public final boolean onScale(ScaleGestureDetector scaleGestureDetector) {
        int mode = this.mode;
        View view = this.view;
        switch (mode) {
            case 0:
                ParcelWriter.checkNotNull(scaleGestureDetector, "detector");
                CropOverlayView cropOverlayView = (CropOverlayView) view;
                RectF actualCropRect = cropOverlayView.interface_.getRect();
                float focusX = scaleGestureDetector.getFocusX();
                float focusY = scaleGestureDetector.getFocusY();
                // The new window is centred on the gesture focus, with half of each current span
                // on either side. For example, focus (100, 80) with spans 60 by 40 gives left 70,
                // right 130, top 60 and bottom 100.
                float currentSpanY = scaleGestureDetector.getCurrentSpanY() / 2.0f;
                float currentSpanX = scaleGestureDetector.getCurrentSpanX() / 2.0f;
                float top = focusY - currentSpanY;
                float left = focusX - currentSpanX;
                float right = focusX + currentSpanX;
                float bottom = focusY + currentSpanY;
                // The rectangle is applied only if it is not inverted, starts at or past 0 on both
                // axes, and ends within the smaller of two limits on each axis: the max window
                // size, or the max result size divided by that axis's scale. Otherwise the crop
                // window stays as it was.
                if (left < right && top <= bottom && left >= 0.0f) {
                    ShouldSampleContinuation shouldSampleContinuation = cropOverlayView.interface_;
                    float maxWindowWidth = shouldSampleContinuation.maxWindowWidth;
                    float maxResultWidth = shouldSampleContinuation.maxResultWidth;
                    float widthScale = shouldSampleContinuation.widthScale;
                    float maxWidth = maxResultWidth / widthScale;
                    if (right <= (maxWindowWidth > maxWidth ? maxWidth : maxWindowWidth) && top >= 0.0f) {
                        float maxWindowHeight = shouldSampleContinuation.maxWindowHeight;
                        float maxResultHeight = shouldSampleContinuation.maxResultHeight;
                        float heightScale = shouldSampleContinuation.heightScale;
                        float maxHeight = maxResultHeight / heightScale;
                        if (bottom <= (maxWindowHeight > maxHeight ? maxHeight : maxWindowHeight)) {
                            actualCropRect.set(left, top, right, bottom);
                            // The rect returned by getRect is edited in place and handed back
                            // through setRect; invalidate then requests a redraw of the overlay.
                            shouldSampleContinuation.setRect(actualCropRect);
                            cropOverlayView.invalidate();
                            break;
                        }
                    }
                }
                break;
            // A factor of 1 means no change, and the offset from 1 is tripled. So a factor of 1.1
            // sets scaleDelta to about 0.3, and 0.9 sets it to about -0.3.
            default:
                ((FocusView) view).scaleDelta = (scaleGestureDetector.getScaleFactor() - 1.0f) * 3.0f;
                break;
        }
        // Returning true tells the detector the event was handled, so the next scale factor is
        // measured from this event. This holds even when a rejected rectangle changed nothing.
        return true;
    }

    public CropScaleListener(FocusView focusView) {
        this(1, focusView);
    }
}
