// Stand-in for com.canhub.cropper.CropImageView: shows a bitmap (turned by its rotation and flips,
// fitted into the view) under a CropOverlayView crop window. setAspectRatio sets a width:height
// ratio, setFixedAspectRatio holds it, setCropRect puts the window on a part of the image,
// rotateImage rotates, isFlippedHorizontally and isFlippedVertically flip (applied by
// applyImageMatrix), getCroppedImage crops, and startCropWorkerTask crops, optionally writes the
// result to a uri and reports it to the CropViewListener.
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.OutputStream;

import app.crop.handler.CropImageListener;
import app.crop.handler.CropResult;
import app.crop.handler.CropViewListener;

public class CropImageView extends FrameLayout {
    /** Flip horizontally. */
    public boolean isFlippedHorizontally;
    /** Flip vertically. */
    public boolean isFlippedVertically;

    private final ImageView mImageView;
    private final CropOverlayView mOverlay;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Bitmap mBitmap;
    private int mDegreesRotated;
    private boolean mFixAspectRatio;
    private int mAspectRatioX = 1;
    private int mAspectRatioY = 1;
    private final RectF mImageRect = new RectF();
    private float mScale = 1f;
    private CropImageListener mOnSetImageUriCompleteListener;
    private CropViewListener mOnCropImageCompleteListener;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mImageView = new ImageView(context);
        mImageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(mImageView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mOverlay = new CropOverlayView(context);
        addView(mOverlay, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setImageBitmap(Bitmap bitmap) {
        mBitmap = bitmap;
        mDegreesRotated = 0;
        isFlippedHorizontally = false;
        isFlippedVertically = false;
        mImageView.setImageBitmap(bitmap);
        applyImageMatrix(getWidth(), getHeight(), true, false);
    }

    public void setOnSetImageUriCompleteListener(CropImageListener listener) {
        mOnSetImageUriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(CropViewListener listener) {
        mOnCropImageCompleteListener = listener;
    }

    /** Sets the crop window's width:height ratio and puts the window on the image again. */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        if (aspectRatioX <= 0 || aspectRatioY <= 0) {
            throw new IllegalArgumentException("Cannot set aspect ratio value to a number less than or equal to 0.");
        }
        mAspectRatioX = aspectRatioX;
        mAspectRatioY = aspectRatioY;
        mFixAspectRatio = true;
        resetCropWindow();
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        if (mFixAspectRatio == fixAspectRatio) return;
        mFixAspectRatio = fixAspectRatio;
        resetCropWindow();
    }

    /** Rotates the image by degrees (clockwise for positive values). */
    public void rotateImage(int degrees) {
        if (mBitmap == null) return;
        mDegreesRotated = ((mDegreesRotated + degrees) % 360 + 360) % 360;
        applyImageMatrix(getWidth(), getHeight(), true, false);
    }

    /**
     * Shows the image turned by its rotation and flips, fitted and centred in width x height (the
     * image's own size while the view is not laid out), and puts the crop window on it.
     */
    public void applyImageMatrix(int width, int height, boolean center, boolean animate) {
        // The center and animate arguments are ignored, so the image is always centred and never
        // animated, unlike the library, which can animate the change.
        if (mBitmap == null) return;
        RectF turned = turnedBounds();
        float viewWidth = width > 0 ? width : turned.width();
        float viewHeight = height > 0 ? height : turned.height();
        mScale = Math.min(viewWidth / turned.width(), viewHeight / turned.height());
        float left = (viewWidth - turned.width() * mScale) / 2f;
        float top = (viewHeight - turned.height() * mScale) / 2f;
        mImageRect.set(left, top, left + turned.width() * mScale, top + turned.height() * mScale);
        Matrix matrix = turnMatrix();
        matrix.postTranslate(-turned.left, -turned.top);
        matrix.postScale(mScale, mScale);
        matrix.postTranslate(left, top);
        mImageView.setImageMatrix(matrix);
        resetCropWindow();
    }

    /** The whole image in its own pixels. */
    public Rect getWholeImageRect() {
        return mBitmap == null ? null : new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
    }

    /** Puts the crop window on rect, given in the image's own pixels. */
    public void setCropRect(Rect rect) {
        if (mBitmap == null || rect == null) return;
        RectF turned = turnedBounds();
        Matrix matrix = turnMatrix();
        matrix.postTranslate(-turned.left, -turned.top);
        matrix.postScale(mScale, mScale);
        matrix.postTranslate(mImageRect.left, mImageRect.top);
        RectF window = new RectF(rect);
        matrix.mapRect(window);
        mOverlay.setBounds(mImageRect, 1f / mScale, 1f / mScale, window);
    }

    /** The part of the (turned) image under the crop window. */
    public Bitmap getCroppedImage() {
        if (mBitmap == null) return null;
        Bitmap turned = Bitmap.createBitmap(mBitmap, 0, 0, mBitmap.getWidth(), mBitmap.getHeight(), turnMatrix(), true);
        Rect crop = cropRectInTurnedImage(turned.getWidth(), turned.getHeight());
        return Bitmap.createBitmap(turned, crop.left, crop.top, crop.width(), crop.height());
    }

    /**
     * Crops; the bitmap is resized to reqWidth x reqHeight as requestSizeOptions says (1 none,
     * 2 sampling, 3 inside, 4 fit, 5 exact), written to customOutputUri (format, quality) when
     * one is given, and reported to the CropViewListener on the main thread.
     */
    public void startCropWorkerTask(int quality, int reqWidth, int reqHeight, Bitmap.CompressFormat format,
            Uri customOutputUri, int requestSizeOptions) {
        // The crop, resize and uri write all run on the calling thread before this method returns,
        // and only the listener call is posted; the library crops on a background worker instead.
        Bitmap cropped = null;
        Exception error = null;
        try {
            cropped = resize(getCroppedImage(), reqWidth, reqHeight, requestSizeOptions);
            if (cropped != null && customOutputUri != null) {
                try (OutputStream out = getContext().getContentResolver().openOutputStream(customOutputUri)) {
                    cropped.compress(format, quality, out);
                }
            }
        } catch (Exception e) {
            error = e;
        }
        final CropResult result = new CropResult(null, cropped, customOutputUri, error, cropPoints(),
                mBitmap == null ? null : new Rect(0, 0, mBitmap.getWidth(), mBitmap.getHeight()),
                cropRectInOriginal(), mDegreesRotated, 1);
        mHandler.post(() -> {
            if (mOnCropImageCompleteListener != null) {
                mOnCropImageCompleteListener.onCropImageComplete(this, result);
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        applyImageMatrix(w, h, true, false);
    }

    /** Rotation and flips about the image's centre. */
    private Matrix turnMatrix() {
        Matrix matrix = new Matrix();
        float cx = mBitmap.getWidth() / 2f;
        float cy = mBitmap.getHeight() / 2f;
        matrix.postRotate(mDegreesRotated, cx, cy);
        // The flip fields are read only here, when the matrix is next built, so setting them does
        // not redraw in this stub, unlike the library, whose flip setters re-apply the image
        // matrix; call applyImageMatrix after changing them.
        matrix.postScale(isFlippedHorizontally ? -1 : 1, isFlippedVertically ? -1 : 1, cx, cy);
        return matrix;
    }

    private RectF turnedBounds() {
        RectF bounds = new RectF(0, 0, mBitmap.getWidth(), mBitmap.getHeight());
        turnMatrix().mapRect(bounds);
        return bounds;
    }

    /** The whole image, or its largest centred part with the held ratio. */
    private void resetCropWindow() {
        if (mBitmap == null) return;
        RectF window = new RectF(mImageRect);
        if (mFixAspectRatio) {
            float ratio = mAspectRatioX / (float) mAspectRatioY;
            if (window.width() / window.height() > ratio) {
                float w = window.height() * ratio;
                window.inset((window.width() - w) / 2f, 0);
            } else {
                float h = window.width() / ratio;
                window.inset(0, (window.height() - h) / 2f);
            }
        }
        mOverlay.setBounds(mImageRect, 1f / mScale, 1f / mScale, window);
    }

    private Rect cropRectInTurnedImage(int width, int height) {
        RectF window = mOverlay.interface_.getRect();
        int left = Math.max(0, Math.round((window.left - mImageRect.left) / mScale));
        int top = Math.max(0, Math.round((window.top - mImageRect.top) / mScale));
        int right = Math.min(width, Math.round((window.right - mImageRect.left) / mScale));
        int bottom = Math.min(height, Math.round((window.bottom - mImageRect.top) / mScale));
        return new Rect(left, top, Math.max(left + 1, right), Math.max(top + 1, bottom));
    }

    /** The crop window's corners in the original image. */
    private float[] cropPoints() {
        if (mBitmap == null) return new float[8];
        RectF turned = turnedBounds();
        Rect crop = cropRectInTurnedImage(Math.round(turned.width()), Math.round(turned.height()));
        float[] points = {
                crop.left + turned.left, crop.top + turned.top, crop.right + turned.left, crop.top + turned.top,
                crop.right + turned.left, crop.bottom + turned.top, crop.left + turned.left, crop.bottom + turned.top};
        Matrix inverse = new Matrix();
        turnMatrix().invert(inverse);
        inverse.mapPoints(points);
        return points;
    }

    private Rect cropRectInOriginal() {
        if (mBitmap == null) return null;
        float[] points = cropPoints();
        RectF bounds = new RectF(points[0], points[1], points[0], points[1]);
        for (int i = 2; i < points.length; i += 2) bounds.union(points[i], points[i + 1]);
        Rect rect = new Rect();
        bounds.round(rect);
        return rect;
    }

    private static Bitmap resize(Bitmap bitmap, int reqWidth, int reqHeight, int options) {
        // Options below 3 leave the bitmap as it is, including 2 (sampling), whereas the library's
        // sampling option downsamples the crop toward the requested size.
        if (bitmap == null || reqWidth <= 0 || reqHeight <= 0 || options < 3) return bitmap;
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (options == 5) return Bitmap.createScaledBitmap(bitmap, reqWidth, reqHeight, true);
        float scale = Math.min(reqWidth / (float) width, reqHeight / (float) height);
        if (options == 3 && scale >= 1f) return bitmap;
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(width * scale)),
                Math.max(1, Math.round(height * scale)), true);
    }
}
