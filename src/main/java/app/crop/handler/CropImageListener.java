/*
 * Callback with one method taking a CropImageView, a Uri and an Exception, called on completion of
 * setting an image Uri.
 */
package app.crop.handler;

import android.net.Uri;

import com.canhub.cropper.CropImageView;

public interface CropImageListener {
    void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
}
