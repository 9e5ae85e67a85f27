/*
 * Holds a single CropImageActivity reference, fixed at construction in a final field.
 */
package app.crop.handler;

import com.canhub.cropper.CropImageActivity;

public final class ActivityHolder {
    public final CropImageActivity activity;

    public ActivityHolder(CropImageActivity activity) {
        this.activity = activity;
    }
}
