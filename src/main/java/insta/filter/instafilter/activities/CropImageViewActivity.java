/*
 * Shows an image in a cropper, lets the user rotate, flip and crop it from the toolbar menu, and
 * hands the result to the editor screen. onCreate loads the image from the path in the launching
 * intent's "bundle" extra and registers this activity as the cropper's load and crop listener. The
 * crop action starts an asynchronous crop whose result arrives in onCropImageComplete, while a
 * crop run in a separate activity returns through onActivityResult, and both go through
 * handleCropResult. A successful crop is passed on either as a URI extra or through the static
 * EditorScreen.editedBitmap, and this screen then closes.
 */
package insta.filter.instafilter.activities;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.theartofdev.edmodo.cropper.CropImageView;

import insta.filter.instafilter.R;

import lib.image.crop.result.CropActivityResult;

import java.io.File;
import java.util.ArrayList;

import photo.editor.core.adapters.RatioAdapter;
import photo.editor.core.recycler.RatioDecoration;
import photo.editor.core.models.RatioItem;

public class CropImageViewActivity extends AppCompatActivity implements CropImageView.OnSetImageUriCompleteListener,
        CropImageView.OnCropImageCompleteListener {

    public CropImageView cropImageView;
    public RecyclerView ratioList;
    public RatioAdapter ratioAdapter;
    /**
     * Its string form is written into the adapter's selectedLabel; it starts at 0 and nothing in
     * this class changes it.
     */
    public int selectedRatio = 0;
    public Toolbar toolbar;
    /**
     * Replaced with a fresh list each time setupRatioList runs, so the adapter always holds the
     * list built there.
     */
    public ArrayList<RatioItem> ratios = new ArrayList<>();

    /**
     * On success it notifies ImageSelectionActivity's static handler if one is set, opens
     * EditorScreen and closes this screen; on error it logs, shows a toast and stays open so the
     * user can try again.
     */
    public final void handleCropResult(CropImageView.CropResult result) {
        if (result.getError() == null) {
            if (ImageSelectionActivity.handler != null) {
                // Message code 200 is sent as an empty message to whatever handler the selection
                // screen has published.
                ImageSelectionActivity.handler.sendEmptyMessage(200);
            }
            Intent intent = new Intent(CropImageViewActivity.this, EditorScreen.class);
            // A crop saved to a URI travels as its string in the "imageUri" extra; a crop kept in
            // memory has no URI, so its bitmap is handed over through the static
            // EditorScreen.editedBitmap field instead.
            if (result.getUri() != null) {
                intent.putExtra("imageUri", result.getUri().toString());
            } else {
                EditorScreen.editedBitmap = result.getBitmap();
            }
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in, R.anim.slide_out);
            // Finishing after starting the editor removes the cropper from the back stack, so
            // going back from the editor skips this screen.
            finish();
        } else {
            Log.e("AIC", "Failed to crop image", result.getError());
            Toast.makeText(CropImageViewActivity.this, "Image crop failed: " , Toast.LENGTH_LONG).show();
        }
    }
    /**
     * Fills the horizontal ratio strip with ten presets, nine fixed ratios plus Free, each pairing
     * an icon with its label, and attaches a new RatioAdapter over that list.
     */
    public final void setupRatioList() {
        ratios.clear();
        ratios = new ArrayList<RatioItem>();
        ratios.add(new RatioItem(R.drawable.select_crop_1_1, "1:1"));
        ratios.add(new RatioItem(R.drawable.select_crop_4_5, "4:5"));
        ratios.add(new RatioItem(R.drawable.select_crop_16_9, "16:9"));
        ratios.add(new RatioItem(R.drawable.select_crop_9_16, "9:16"));
        ratios.add(new RatioItem(R.drawable.select_crop_3_4, "3:4"));
        ratios.add(new RatioItem(R.drawable.select_crop_4_3, "4:3"));
        ratios.add(new RatioItem(R.drawable.select_crop_2_3, "2:3"));
        ratios.add(new RatioItem(R.drawable.select_crop_3_2, "3:2"));
        ratios.add(new RatioItem(R.drawable.select_crop_1_2, "1:2"));
        ratios.add(new RatioItem(R.drawable.select_crop_free, "Free"));
        ratioList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        ratioAdapter = new RatioAdapter(this, ratios);
        ratioList.setAdapter(ratioAdapter);
        // The selected label is the decimal string of selectedRatio, so with its starting value 0
        // it is "0".
        ratioAdapter.selectedLabel = String.valueOf(selectedRatio);
        ratioList.addOnItemTouchListener(new RatioDecoration(this, new RatioDecoration.Callback() {
        }));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 203) { // cropping done
            // The result is read from the "CROP_IMAGE_EXTRA_RESULT" parcelable extra, and a
            // missing intent gives null.
            CropActivityResult result = data != null ? data.getParcelableExtra("CROP_IMAGE_EXTRA_RESULT") : null;
            handleCropResult(result);
        }
    }

    /**
     * Styles the window and toolbar and wires the cropper listeners, then loads the image and
     * builds the ratio strip. The listeners are registered before setImageUriAsync, so the load
     * callback has a receiver.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_image_view);
        // Keeps the screen on while this activity is visible.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        int version = Build.VERSION.SDK_INT;
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.white));
        window.setNavigationBarColor(getResources().getColor(R.color.white));
        // The navigation bar colour starts black and becomes white from API 23 on, where the light
        // status bar flag makes the status icons dark on the white bar; below 23 that flag does
        // not exist, so the status bar is turned black instead.
        int navBarColor = getResources().getColor(R.color.black);

        if (version >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(getResources().getColor(R.color.white));
            navBarColor = getResources().getColor(R.color.white);
        } else {
            window.setStatusBarColor(getResources().getColor(R.color.black));
        }
        window.setNavigationBarColor(navBarColor);
        // The toolbar becomes the action bar, so the items from onCreateOptionsMenu and the home
        // arrow appear on it.
        this.toolbar = (Toolbar) findViewById(R.id.crop_toolbar);
        getDelegate().setSupportActionBar(this.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setTitle("Crop Image");
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }

        ratioList=findViewById(R.id.recyclerView_ratio);
        cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        cropImageView.setOnSetImageUriCompleteListener(CropImageViewActivity.this);
        cropImageView.setOnCropImageCompleteListener(this);

        try {
            Intent intent = this.getIntent();
            // The image path comes from the "bundle" extra's "path" string; with no bundle nothing
            // is loaded, but the ratio strip is still built.
            Bundle bundle = intent.getBundleExtra("bundle");
            if (bundle != null) {
                String path = bundle.getString("path");
                // A file path becomes a file URI; a null path gives a null URI.
                Uri imageUri = path != null ? Uri.fromFile(new File(path)) : null;
                cropImageView.setImageUriAsync(imageUri);
                cropImageView.setGuidelines(CropImageView.Guidelines.OFF);
                CropImageView cropImageView2 = this.cropImageView;
                // Resets the ratio to 1:1 without fixing it
                cropImageView2.clearAspectRatio();

            }
            setupRatioList();
        }catch (Exception e){
            e.printStackTrace();
            Toast.makeText(CropImageViewActivity.this, "Image not Load", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Each toolbar action works on the cropper directly; crop only starts the asynchronous crop,
     * and its result comes back in onCropImageComplete.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.main_action_crop) {
            cropImageView.getCroppedImageAsync();
            return true;
        } else if (item.getItemId() == R.id.main_action_rotate) {
            // Each tap rotates a further 90 degrees on top of the current rotation.
            cropImageView.rotateImage(90);
            return true;
        } else if (item.getItemId() == R.id.main_action_flip_horizontally) {
            cropImageView.flipImageHorizontally();
            return true;
        } else if (item.getItemId() == R.id.main_action_flip_vertically) {
            cropImageView.flipImageVertically();
            return true;
        }else if (item.getItemId() == android.R.id.home) {
            // Home reports RESULT_CANCELED to any caller and plays the back animation after
            // finishing.
            setResult(android.app.Activity.RESULT_CANCELED);
            finish();
            overridePendingTransition(R.anim.back_in, R.anim.back_out);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onCropImageComplete(CropImageView cropImageView, CropImageView.CropResult result) {
        handleCropResult(result);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Every menu icon is tinted black; mutate() gives each drawable its own state, so the
        // filter does not change other users of the same resource.
        getMenuInflater().inflate(R.menu.main, menu);
        for (int i = 0; i < menu.size(); i++) {
            Drawable drawable = menu.getItem(i).getIcon();
            if (drawable != null) {
                drawable.mutate();
                drawable.setColorFilter(getResources().getColor(R.color.black), PorterDuff.Mode.SRC_ATOP);
            }
        }
        return true;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Clearing both listeners stops late async load or crop results from calling into this
        // destroyed activity.
        if (cropImageView != null) {
            cropImageView.setOnSetImageUriCompleteListener(null);
            cropImageView.setOnCropImageCompleteListener(null);
        }
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSetImageUriComplete(CropImageView view, Uri uri, Exception error) {
        // Only failures are handled: a load error is logged, shown with its message and closes the
        // screen, and a successful load needs no action.
        if (error != null) {
            Log.e("AIC", "Failed to load image by URI", error);
            Toast.makeText(CropImageViewActivity.this, "Image load failed: " + error.getMessage(), Toast.LENGTH_LONG).show();
            finish();
        }
    }
}
