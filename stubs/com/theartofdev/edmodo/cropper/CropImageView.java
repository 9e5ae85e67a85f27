// Stand-in for com.theartofdev.edmodo.cropper.CropImageView: the same crop view as the canhub
// stand-in (which it wraps) under this library's API: it loads an image uri, holds an aspect
// ratio, rotates, flips, and crops, reporting to its listeners.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.io.InputStream;

public class CropImageView extends FrameLayout {
    private final com.canhub.cropper.CropImageView mView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private OnSetImageUriCompleteListener mOnSetImageUriCompleteListener;
    private OnCropImageCompleteListener mOnCropImageCompleteListener;

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** A crop's outcome: the cropped bitmap, its uri or the error. */
    public static class CropResult {
        public final Bitmap bitmap;
        public final Uri uri;
        public final Exception error;

        public CropResult(Bitmap bitmap, Uri uri, Exception error) {
            this.bitmap = bitmap;
            this.uri = uri;
            this.error = error;
        }
    }

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mView = new com.canhub.cropper.CropImageView(context);
        addView(mView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mView.setOnCropImageCompleteListener((view, result) -> {
            if (mOnCropImageCompleteListener != null) {
                mOnCropImageCompleteListener.onCropImageComplete(this,
                        new CropResult(result.bitmap, result.uri, result.error));
            }
        });
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        mOnSetImageUriCompleteListener = listener;
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        mOnCropImageCompleteListener = listener;
    }

    /** Decodes the image at uri, shows it and reports to the listener on the main thread. */
    public void setImageUriAsync(Uri uri) {
        Exception error = null;
        // Opens and decodes the image at full size on the calling thread, where the library loads
        // and samples it in a background task; only the listener call is posted.
        try (InputStream in = getContext().getContentResolver().openInputStream(uri)) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) throw new IllegalArgumentException("Failed to decode image " + uri);
            mView.setImageBitmap(bitmap);
        } catch (Exception e) {
            error = e;
        }
        final Exception loadError = error;
        mHandler.post(() -> {
            if (mOnSetImageUriCompleteListener != null) {
                mOnSetImageUriCompleteListener.onSetImageUriComplete(this, uri, loadError);
            }
        });
    }

    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        mView.setAspectRatio(aspectRatioX, aspectRatioY);
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        mView.setFixedAspectRatio(fixAspectRatio);
    }

    public void rotateImage(int degrees) {
        mView.rotateImage(degrees);
    }

    public void flipImageHorizontally() {
        mView.isFlippedHorizontally ^= true;
        mView.applyImageMatrix(mView.getWidth(), mView.getHeight(), true, false);
    }

    public void flipImageVertically() {
        mView.isFlippedVertically ^= true;
        mView.applyImageMatrix(mView.getWidth(), mView.getHeight(), true, false);
    }

    public Rect getWholeImageRect() {
        return mView.getWholeImageRect();
    }

    public void setCropRect(Rect rect) {
        mView.setCropRect(rect);
    }

    /** Crops and reports the bitmap to the OnCropImageCompleteListener. */
    public void getCroppedImageAsync() {
        mView.startCropWorkerTask(90, 0, 0, Bitmap.CompressFormat.JPEG, null, 1);
    }
}
