/*
 * Shows an image from a file path in a CropImageView and lets the user set aspect ratios, rotate,
 * flip and crop it. onCreate reads the imagePath extra, loads the image asynchronously and
 * registers this activity for load and crop callbacks, which onDestroy clears. onClick maps each
 * button id to a CropImageView call. A crop result, from the view callback or from
 * onActivityResult with code 203, goes through handleCropResult, which stores the bitmap in the
 * static croppedBitmap.
 */
package insta.filter.instafilter.activities;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.theartofdev.edmodo.cropper.CropImageView;

import insta.filter.instafilter.R;


import java.io.File;
import java.io.IOException;

public class NewCropImageActivity extends AppCompatActivity implements View.OnClickListener, CropImageView.OnSetImageUriCompleteListener, CropImageView.OnCropImageCompleteListener {

    public AppCompatImageView backButton, doneButton;

    public Uri imageUri = null;

    public CropImageView cropImageView;

    public Button fitImageButton, squareButton, ratio3by4Button, ratio4by3Button, ratio9by16Button, ratio16by9Button, freeButton, ratio7by5Button;

    public ImageButton rotateLeftButton, rotateRightButton, flipVerticalButton, flipHorizontalButton;


    /**
     * Static, so the last cropped bitmap outlives this activity until it is overwritten by the
     * next crop.
     */
    public static Bitmap croppedBitmap;

    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View view) {
        // Ratio buttons break out of the switch to reach setFixedAspectRatio(true) below; every
        // other action returns early and leaves the lock as it was.
        switch (view.getId()) {
            case R.id.button16_9:
                cropImageView.setAspectRatio(16, 9);
                break;

            case R.id.button3_4:
                cropImageView.setAspectRatio(3, 4);

                break;

            case R.id.button4_3:

                cropImageView.setAspectRatio(4, 3);


                break;

            case R.id.button7_5:

                cropImageView.setAspectRatio(7, 5);
                break;

            case R.id.button9_16:

                cropImageView.setAspectRatio(9, 16);

                break;

            // Unlocks the ratio without moving the current crop window.
            case R.id.buttonFree:
                cropImageView.setFixedAspectRatio(false);
                return;

            case R.id.buttonFlipHorizontal:
                cropImageView.flipImageHorizontally();
                return;

            case R.id.buttonFlipVertical:
                cropImageView.flipImageVertically();
                return;

            case R.id.buttonRotateLeft:
                // Degrees; -90 turns the image a quarter counter-clockwise.
                cropImageView.rotateImage(-90);
                return;

            case R.id.buttonRotateRight:
                cropImageView.rotateImage(90);
                return;


            case R.id.crop_back:
                finish();
                return;

            case R.id.buttonSquare:
                cropImageView.setAspectRatio(1, 1);

                break;

            case R.id.crop_done:
                // The crop runs asynchronously; its result arrives in onCropImageComplete.
                cropImageView.getCroppedImageAsync();
                return;

            case R.id.buttonFitImage:
                // Unlocks the ratio first so the crop window can take the whole image's
                // proportions.
                cropImageView.setFixedAspectRatio(false);
                cropImageView.setCropRect(cropImageView.getWholeImageRect());
                return;

            default:
                return;
        }

        // Reached only from the ratio cases, e.g. after 16:9 is set the window keeps 16:9 while
        // the user drags it.
        cropImageView.setFixedAspectRatio(true);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_crop_image);

        Window window = this.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        window.setNavigationBarColor(getResources().getColor(R.color.colorPrimary));

        this.backButton = findViewById(R.id.crop_back);

        this.doneButton = findViewById(R.id.crop_done);

        this.cropImageView = findViewById(R.id.cropImageView);

        this.fitImageButton = findViewById(R.id.buttonFitImage);

        this.squareButton = findViewById(R.id.buttonSquare);

        this.ratio3by4Button = findViewById(R.id.button3_4);

        this.ratio4by3Button = findViewById(R.id.button4_3);

        this.ratio9by16Button = findViewById(R.id.button9_16);

        this.ratio16by9Button = findViewById(R.id.button16_9);

        this.freeButton = findViewById(R.id.buttonFree);

        this.ratio7by5Button = findViewById(R.id.button7_5);

        this.rotateLeftButton = findViewById(R.id.buttonRotateLeft);

        this.rotateRightButton = findViewById(R.id.buttonRotateRight);

        this.flipVerticalButton = findViewById(R.id.buttonFlipVertical);

        this.flipHorizontalButton = findViewById(R.id.buttonFlipHorizontal);


        this.backButton.setOnClickListener(this);

        this.doneButton.setOnClickListener(this);

        this.fitImageButton.setOnClickListener(this);

        this.squareButton.setOnClickListener(this);

        this.ratio3by4Button.setOnClickListener(this);

        this.ratio4by3Button.setOnClickListener(this);

        this.ratio9by16Button.setOnClickListener(this);

        this.ratio16by9Button.setOnClickListener(this);

        this.freeButton.setOnClickListener(this);

        this.ratio7by5Button.setOnClickListener(this);

        this.rotateLeftButton.setOnClickListener(this);

        this.rotateRightButton.setOnClickListener(this);

        this.flipVerticalButton.setOnClickListener(this);

        this.flipHorizontalButton.setOnClickListener(this);

        new ProgressDialog(this);

        // The imagePath extra must hold a file path, since new File(null) throws.
        if (getIntent() != null) {
            imageUri = Uri.fromFile(new File(getIntent().getStringExtra("imagePath")));
            cropImageView.setImageUriAsync(imageUri);
            // Both listeners are cleared in onDestroy so the view no longer calls back into this
            // activity.
            cropImageView.setOnSetImageUriCompleteListener(this);
            cropImageView.setOnCropImageCompleteListener(this);


        }


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (cropImageView != null) {
            cropImageView.setOnSetImageUriCompleteListener(null);
            cropImageView.setOnCropImageCompleteListener(null);
        }

    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        if (reqCode == 203) {
            // A code 203 result carries a CropResult in the CROP_IMAGE_EXTRA_RESULT extra; with no
            // data, null is passed on.
            CropImageView.CropResult result = data != null ? (CropImageView.CropResult) data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
            handleCropResult(result);
        }
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        handleCropResult(result);
    }


    public final void handleCropResult(@Nullable CropImageView.CropResult result) {

        // With no error and a uri, the bitmap is decoded from that uri, and an IOException shows a
        // short toast. Without a uri, the in-memory bitmap is stored, RESULT_OK is set with an
        // empty intent and the activity finishes.
        if (result.error == null) {

            if (result.uri != null) {
                try {
                    croppedBitmap = MediaStore.Images.Media.getBitmap(this.getContentResolver(), result.uri);
                } catch (IOException e) {
                    e.printStackTrace();
                    Toast.makeText(this, "Image crop failed", Toast.LENGTH_SHORT).show();
                }
            } else {
                croppedBitmap = result.bitmap;
                setResult(RESULT_OK, new Intent());
                finish();
            }

        } else {
            // Errors are logged under tag AIC with the exception and shown in a long toast.
            Log.e("AIC", "Failed to crop image", result.error);
            Toast.makeText(this, "Image crop failed: " + result.error.getMessage(), Toast.LENGTH_LONG).show();
        }

    }

    @Override
    public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
        // Only failures are reported; on success the image simply stays in the view.
        if (error != null) {
            Toast.makeText(this, "Image load Failed: " + error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

}
