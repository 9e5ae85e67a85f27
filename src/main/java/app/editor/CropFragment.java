/*
 * Crop tool panel. It loads the editor's source bitmap into the shared crop view, adds ratio,
 * rotate and flip buttons to the container, and handles the crop view's callbacks. Ratio buttons
 * reset the label styles through resetLabelStyles, paint their own label with a gradient, set the
 * ratio on the crop view and then lock it. Free, fit, rotate and flip skip that lock. When a crop
 * finishes, the result bitmap, or one decoded from the result URI, becomes bitmap and applyPreview
 * redraws. The crop view listeners are set in onViewCreated and removed in onDestroy.
 */
package app.editor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ImageDecoder;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.canhub.cropper.CropImageView;

import insta.filter.instafilter.R;
import insta.filter.instafilter.activities.EditorActivity;

import androidx.activity.result.contract.ActivityResultContracts;
import app.databinding.CropControlsBinding;
import app.crop.handler.CropImageListener;
import app.crop.handler.CropViewListener;
import app.crop.handler.CropResult;
import app.model.OverlayType;
import tools.CropTool;

public class CropFragment extends BaseEditorFragment implements View.OnClickListener, CropImageListener, CropViewListener, CropTool {
    public final String className2 = getClass().getSimpleName();
    /**
     * Activity captured in onCreate and used as the Toast context in the crop callbacks.
     */
    public FragmentActivity activity4;
    /**
     * White text color that resetLabelStyles gives to every ratio label.
     */
    public int selectedTextColor;

    public CropControlsBinding binding5;
    public Bitmap bitmap;
    public CropFragment() {
        // The Activity Result API accepts registration only before the fragment is created, which
        // is why it happens in the constructor. Results are handed to ImageSaveCallback.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ImageSaveCallback(this));
        isLoading = true;
    }
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity4 = getActivity();
        EditorActivity activity = (EditorActivity) getActivity();

        selectedTextColor = getResources().getColor(R.color.white);
        getResources().getColor(R.color.text_color_yellow);
    }

    @SuppressLint({"UseCompatLoadingForColorStateLists"})
    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.mode = OverlayType.CROP;

        // KONTROLLERİ BAĞLA
        bindControls(new ImageSaveCallback(this));

        // ARAYÜZÜ KUR (Layout şişirme ve ekleme)
        binding5 = (CropControlsBinding) DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_crop, null);
        // binding is the base class's binding holding the crop view. The source bitmap is loaded
        // into it before the listeners below are attached.
        binding.cropView.setImageBitmap(sourceBitmap);

        // This fragment receives the crop view's load and crop-complete callbacks; onDestroy
        // detaches both.
        binding.cropView.setOnSetImageUriCompleteListener(this);
        binding.cropView.setOnCropImageCompleteListener(this);

        createContainer().addView(binding5.getRoot());

        // Butonları bağla
        binding5.fitImageButton.setOnClickListener(this);
        binding5.squareButton.setOnClickListener(this);
        binding5.ratio3x4Button.setOnClickListener(this);
        binding5.ratio4x3Button.setOnClickListener(this);
        binding5.ratio9x16Button.setOnClickListener(this);
        binding5.ratio16x9Button.setOnClickListener(this);
        binding5.freeButton.setOnClickListener(this);
        binding5.ratio7x5Button.setOnClickListener(this);
        binding5.rotateLeftButton.setOnClickListener(this);
        binding5.rotateRightButton.setOnClickListener(this);
        binding5.flipVerticalButton.setOnClickListener(this);
        binding5.flipHorizontalButton.setOnClickListener(this);

        // Varsayılan olarak serbest (Free) seçili gelsin
        resetLabelStyles();
        // The gradient runs from (0, 0) to (text width, text size), spreading the three colors
        // evenly because the positions array is null. CLAMP extends the end colors past those
        // bounds. Each ratio case in onClick builds the same shader for its own label.
        float width_ = binding5.freeButton.getPaint().measureText("Free");
        Shader loadedShader = new LinearGradient(0, 0, width_, binding5.freeButton.getTextSize(), new int[]{
                Color.parseColor("#773bb5"), Color.parseColor("#c42d89"), Color.parseColor("#eb6248")
        }, null, Shader.TileMode.CLAMP);
        binding5.freeButton.getPaint().setShader(loadedShader);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clearing both listeners leaves the crop view holding no reference to this destroyed
        // fragment.
        if (binding.cropView != null) {
            binding.cropView.setOnSetImageUriCompleteListener(null);
            binding.cropView.setOnCropImageCompleteListener(null);
        }
    }

    /**
     * Strips the gradient shader and sets plain white text on the free, square, 3:4, 4:3, 9:16 and
     * 16:9 labels. The shader is set directly on each Paint, so invalidate is needed for the
     * change to be drawn.
     */
    public final void resetLabelStyles() {
        binding5.freeButton.getPaint().setShader(null);
        binding5.squareButton.getPaint().setShader(null);
        binding5.ratio3x4Button.getPaint().setShader(null);
        binding5.ratio4x3Button.getPaint().setShader(null);
        binding5.ratio9x16Button.getPaint().setShader(null);
        binding5.ratio16x9Button.getPaint().setShader(null);

        binding5.freeButton.setTextColor(selectedTextColor);
        binding5.squareButton.setTextColor(selectedTextColor);
        binding5.ratio3x4Button.setTextColor(selectedTextColor);
        binding5.ratio4x3Button.setTextColor(selectedTextColor);
        binding5.ratio9x16Button.setTextColor(selectedTextColor);
        binding5.ratio16x9Button.setTextColor(selectedTextColor);

        binding5.freeButton.invalidate();
        binding5.squareButton.invalidate();
        binding5.ratio3x4Button.invalidate();
        binding5.ratio4x3Button.invalidate();
        binding5.ratio9x16Button.invalidate();
        binding5.ratio16x9Button.invalidate();
    }

    @Override
    public final void onClick(View view) {
        // A quarter turn in degrees; rotate-left passes its negative, -90.
        int rotation = 90;
        switch (view.getId()) {
            // Each ratio case repaints the labels, then passes width and height as the ratio, and
            // the lock is applied after the switch. For 16:9 that means setAspectRatio(16, 9)
            // followed by setFixedAspectRatio(true).
            case R.id.button16_9:
                resetLabelStyles();
                float width_ = binding5.ratio16x9Button.getPaint().measureText("16:9");
                Shader loadedShader = new LinearGradient(0, 0, width_, binding5.ratio16x9Button.getTextSize(), new int[]{
                        Color.parseColor("#773bb5"), Color.parseColor("#c42d89"), Color.parseColor("#eb6248")
                }, null, Shader.TileMode.CLAMP);
                binding5.ratio16x9Button.getPaint().setShader(loadedShader);

                binding.cropView.setAspectRatio(16, 9);
                break;
            case R.id.button3_4:
                resetLabelStyles();
                float width_3 = binding5.ratio3x4Button.getPaint().measureText("3:4");
                Shader loadedShader_3 = new LinearGradient(0, 0, width_3, binding5.ratio3x4Button.getTextSize(), new int[]{
                        Color.parseColor("#773bb5"), Color.parseColor("#c42d89"), Color.parseColor("#eb6248")
                }, null, Shader.TileMode.CLAMP);
                binding5.ratio3x4Button.getPaint().setShader(loadedShader_3);

                binding.cropView.setAspectRatio(3, 4);
                break;
            case R.id.button4_3:
                resetLabelStyles();
                float width_4 = binding5.ratio4x3Button.getPaint().measureText("4:3");
                Shader loadedShader_4 = new LinearGradient(0, 0, width_4, binding5.ratio4x3Button.getTextSize(), new int[]{
                        Color.parseColor("#773bb5"), Color.parseColor("#c42d89"), Color.parseColor("#eb6248")
                }, null, Shader.TileMode.CLAMP);
                binding5.ratio4x3Button.getPaint().setShader(loadedShader_4);

                binding.cropView.setAspectRatio(4, 3);
                break;
            case R.id.button7_5:
                resetLabelStyles();
                float width_5 = binding5.ratio7x5Button.getPaint().measureText("7:5");
                Shader loadedShader_5 = new LinearGradient(0, 0, width_5, binding5.ratio7x5Button.getTextSize(), new int[]{
                        Color.parseColor("#773bb5"), Color.parseColor("#c42d89"), Color.parseColor("#eb6248")
                }, null, Shader.TileMode.CLAMP);
                binding5.ratio7x5Button.getPaint().setShader(loadedShader_5);

                binding.cropView.setAspectRatio(7, 5);
                break;
            case R.id.button9_16:
                resetLabelStyles();
                float width_9 = binding5.ratio9x16Button.getPaint().measureText("9:16");
                Shader loadedShader_9 = new LinearGradient(0, 0, width_9, binding5.ratio9x16Button.getTextSize(), new int[]{
                        Color.parseColor("#773bb5"), Color.parseColor("#c42d89"), Color.parseColor("#eb6248")
                }, null, Shader.TileMode.CLAMP);
                binding5.ratio9x16Button.getPaint().setShader(loadedShader_9);

                binding.cropView.setAspectRatio(9, 16);
                break;
            case R.id.buttonFlipHorizontal:
                // Yatay çevirme bayrağını değiştirip görüntü matrisini yeniden uygula
                binding.cropView.isFlippedHorizontally ^= true;
                binding.cropView.applyImageMatrix(binding.cropView.getWidth(), binding.cropView.getHeight(), true, false);
                break;
            case R.id.buttonFlipVertical:
                // Dikey çevirme bayrağını değiştirip görüntü matrisini yeniden uygula
                binding.cropView.isFlippedVertically ^= true;
                binding.cropView.applyImageMatrix(binding.cropView.getWidth(), binding.cropView.getHeight(), true, false);
                break;
            case R.id.buttonFree:
                resetLabelStyles();
                float width_f = binding5.freeButton.getPaint().measureText("Free");
                Shader loadedShader_f = new LinearGradient(0, 0, width_f, binding5.freeButton.getTextSize(), new int[]{
                        Color.parseColor("#773bb5"), Color.parseColor("#c42d89"), Color.parseColor("#eb6248")
                }, null, Shader.TileMode.CLAMP);
                binding5.freeButton.getPaint().setShader(loadedShader_f);

                // Free only unlocks the ratio and is excluded from the lock below, which would
                // otherwise re-lock it at once.
                binding.cropView.setFixedAspectRatio(false);
                break;
            case R.id.buttonRotateLeft:
                // Rotation goes straight to the crop view and leaves the ratio lock and the label
                // styles as they were.
                binding.cropView.rotateImage(-rotation);
                break;
            case R.id.buttonRotateRight:
                binding.cropView.rotateImage(rotation);
                break;
            case R.id.buttonSquare:
                resetLabelStyles();
                float width_s = binding5.squareButton.getPaint().measureText("SQUARE");
                Shader loadedShader_s = new LinearGradient(0, 0, width_s, binding5.squareButton.getTextSize(), new int[]{
                        Color.parseColor("#773bb5"), Color.parseColor("#c42d89"), Color.parseColor("#eb6248")
                }, null, Shader.TileMode.CLAMP);
                binding5.squareButton.getPaint().setShader(loadedShader_s);

                binding.cropView.setAspectRatio(1, 1);
                break;
            case R.id.buttonFitImage:
                // Fit frees the ratio and puts the window on the whole photo, skipping the lock step.
                resetLabelStyles();
                binding.cropView.setFixedAspectRatio(false);
                binding.cropView.setCropRect(binding.cropView.getWholeImageRect());
                return;
            default:
                // Any other id leaves the crop view untouched.
                return;
        }
        // Kırpma oranı butonlarından birine tıklanırsa (Serbest hariç) oranı kilitle
        if (view.getId() != R.id.buttonFree && 
            view.getId() != R.id.buttonRotateLeft && 
            view.getId() != R.id.buttonRotateRight &&
            view.getId() != R.id.buttonFlipHorizontal &&
            view.getId() != R.id.buttonFlipVertical) {
            // Only ratio buttons reach this line. Free, rotate and flip are excluded by the
            // condition, and fit and unknown ids have already returned.
            binding.cropView.setFixedAspectRatio(true);
        }
    }

    @Override
    public final void onCropImageComplete(CropImageView cropImageView, CropResult result) {
        // An error shows a Toast with the error's message appended and returns, which keeps the
        // previous bitmap and skips the preview.
        Throwable err = result.error;
        if (err != null) {
            Toast.makeText(activity4, "2131951904" + err.getMessage(), Toast.LENGTH_LONG).show();
            return;
        }
        
        // Doğrudan result içindeki bitmap'i kullan
        if (result.bitmap != null) {
            // The result may carry a bitmap directly or only an output URI; the URI is decoded
            // only when the bitmap is absent.
            bitmap = result.bitmap;
        } else {
            // Eğer bitmap null ise URI üzerinden manuel decode yap
            Context context2 = getContext();
            Uri outputUri = result.uri;
            Bitmap rawBitmap = null;
            try {
                // ImageDecoder exists only from API 28, so older releases fall back to
                // MediaStore.Images.Media.getBitmap.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    ImageDecoder.Source source = ImageDecoder.createSource(context2.getContentResolver(), outputUri);
                    rawBitmap = ImageDecoder.decodeBitmap(source);
                } else {
                    rawBitmap = MediaStore.Images.Media.getBitmap(context2.getContentResolver(), outputUri);
                }
            } catch (Exception e) {
                // Any decode failure leaves bitmap null, and applyPreview still runs afterwards.
                rawBitmap = null;
            }
            bitmap = rawBitmap;
        }

        // Önizlemeyi yenile
        applyPreview();
    }

    @Override
    public final void onSetImageUriComplete(CropImageView cropImageView, Uri uri, Exception error) {
        // Load errors from the crop view are reported in a short Toast; a successful load does
        // nothing here.
        if (error != null) {
            Toast.makeText(activity4, "2131951905" + error.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
