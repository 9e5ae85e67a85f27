/*
 * Routes crop-screen actions and activity results back to its CropFragment owner. Apply forwards
 * to onCancel, and reset starts a crop worker task through the static binding shared on
 * BaseEditorFragment.
 */
package app.editor;

import android.graphics.Bitmap;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

public final class ImageSaveCallback implements ActionCallback, ActivityResultCallback {

    public final CropFragment owner;

    public ImageSaveCallback(CropFragment ref) {
        this.owner = ref;
    }

    @Override
    public final void onActivityResult(Object val) {
        // -1 is Activity.RESULT_OK, so only successful results pass this check.
        if (((ActivityResult) val).mResultCode == -1) {
            String name = owner.className2;
        }
    }

    @Override
    public final void onApply() {
        owner.onCancel();
    }

    @Override
    public final void onReset() {
        String name = owner.className2;
        BaseEditorFragment.binding.cropView.startCropWorkerTask(90, 0, 0, Bitmap.CompressFormat.JPEG, null, 3);
    }
}
