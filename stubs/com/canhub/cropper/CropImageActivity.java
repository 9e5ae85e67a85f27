// Stand-in for com.canhub.cropper.CropImageActivity: the cropper's own activity, declared in the
// manifest; its callers only read the static instanceof_ (which holds no state).
package com.canhub.cropper;

import androidx.appcompat.app.AppCompatActivity;

public class CropImageActivity extends AppCompatActivity {
    public static int instanceof_;
}
