/*
 * A single-method interface, so a lambda can implement it; the view and its CropResult arrive
 * together in one call.
 */
package app.crop.handler;

import com.canhub.cropper.CropImageView;

public interface CropViewListener {
    /**
     * Called once the view has cropped its image, with the crop or the error in result.
     */
    void onCropImageComplete(CropImageView view, CropResult result);
}
