/*
 * Runs a photo editor that decodes the image named by the "path" extra. It keeps the untouched
 * bitmap in originalBitmap, the displayed result in the static editedBitmap, and each tool's
 * settings in fields. createToolState builds a panel for a tool and gives it the original rendered
 * through the earlier tools by applyTools; applyToolsUpTo renders the later tools.
 * animateToolPanel morphs the preview between previewRect and a panel's bounds. Saving passes
 * through the permission handling in onActivityResult and onRequestPermissionsResult; saveImage
 * then inserts a MediaStore row and hands the write to SaveImageTask on a single-thread executor.
 */
package insta.filter.instafilter.activities;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.AppCompatImageView;

import byueoczsxzatoct.moydrsxmhzdechx.nciqzazturebazc.gkdshibafuemkxd;
import byueoczsxzatoct.moydrsxmhzdechx.nciqzazturebazc.wendjtcqhbtuydi;
import byueoczsxzatoct.nciqzazturebazc.byueoczsxzatoct.nnycymptnsvtnzf_2;

import graphics.effects.view.helpers.GraphicsUtils;

import insta.filter.instafilter.R;
import insta.filter.instafilter.utils.SaveFileHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import photo.editor.core.EditorUtils;
import photo.editor.core.ads.AdManager;
import photo.editor.core.listeners.BackClickListener;
import photo.editor.core.listeners.ExitCancelListener;
import photo.editor.core.listeners.ExitConfirmListener;
import photo.editor.core.listeners.PreviewLayoutRunnable;
import photo.editor.core.listeners.PreviewTouchListener;
import photo.editor.core.listeners.SaveClickListener;
import photo.editor.core.listeners.ToolClickRunnable;
import photo.editor.core.tools.AdjustmentFragment;
import photo.editor.core.tools.EditState;
import photo.editor.core.tools.FilterFragment;
import photo.editor.core.tools.FocusFragment;
import photo.editor.core.tools.InstaFilterPanel;
import photo.editor.core.tools.SharpenFragment;
import photo.editor.core.tools.ToolFragment;
import photo.editor.core.tools.VignetteFragment;
import photo.editor.core.utils.BitmapLoader;
import photo.editor.core.utils.ToolTouchListener;

public class EditorScreen extends BaseActivity implements View.OnClickListener, ToolFragment.ToolHost {
    /**
     * Static, so SaveImageTask, SaveResultRunnable's flow and onActivityResult all read the same
     * latest render; every EditorScreen instance shares it, and onCreate replaces it with each
     * newly loaded image.
     */
    public static Bitmap editedBitmap;
    public int imageHeight;
    public int imageWidth;
    public BitmapLoader imageLoader;
    /**
     * onCreate seeds this map with the default of filter parameter 3 as key and the default of
     * parameter 2 as value.
     */
    public HashMap<String, String> filterLabels = new HashMap<>();
    public Bitmap originalBitmap;
    public String imagePath = "";
    public FrameLayout previewHolder;
    /**
     * Target bounds the preview returns to when a panel is hidden; the hide path of
     * animateToolPanel reads it, so it must be set before any panel closes.
     */
    public Rect previewRect = null;
    /**
     * Start and target geometry read on every frame by the animator's update listener;
     * animateToolPanel fills these only on the hide path.
     */
    public float startX;
    public float startY;
    public float startWidth;
    public float startHeight;
    public float targetX;
    public float targetY;
    public float targetWidth;
    public float targetHeight;
    /**
     * Fade range for the panel holder: 0 to 1 while showing, 1 to 0 while hiding.
     */
    public float startAlpha;
    public float endAlpha;
    public EditState editState;

    /**
     * Shows or hides a tool panel in edit_fragment_holder and morphs the preview holder between
     * the panel's bounds and previewRect. The run lasts 200 ms, or 300 ms for an InstaFilterPanel;
     * ready stays false until the animation ends.
     */
    public final void animateToolPanel(final boolean show, final ToolFragment fragment) {
        this.ready = false;
        final boolean isRotateCrop = fragment instanceof InstaFilterPanel;
        final View findViewById = findViewById(R.id.edit_fragment_holder);
        ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
        // A null interpolator makes the animator linear; easing is applied by hand in the update
        // listener so that the rotate-crop case can compress it.
        ofFloat.setInterpolator(null);
        ofFloat.setDuration(200L);
        if (isRotateCrop) {
            ofFloat.setDuration(300L);
        }
        // Showing makes the holder visible but fully transparent so the fade starts from nothing,
        // then places the fragment in the holder through a gkdshibafuemkxd built on public_().
        if (show) {
            findViewById.setVisibility(View.VISIBLE);
            findViewById.setAlpha(0.0f);
            wendjtcqhbtuydi fragmentManager = public_();
            gkdshibafuemkxd transaction = new gkdshibafuemkxd(fragmentManager);
            transaction.else_(findViewById.getId(), fragment, null, 1);
            transaction.for_();
            this.startAlpha = 0.0f;
            this.endAlpha = 1.0f;
            fragment.callback = new ToolFragment.ToolCallback() {
            };
        } else {
            // Hiding slides the panel's bottom bar down by its own height while the preview
            // travels from the panel's bounds back to previewRect.
            LinearLayout linearLayout = fragment.bottomBar;
            if (linearLayout != null) {
                linearLayout.animate().y(fragment.bottomBar.getHeight()).setDuration(200L).start();
            }
            this.startAlpha = 1.0f;
            this.endAlpha = 0.0f;
            this.startX = fragment.bounds.left;
            this.targetX = this.previewRect.left;
            this.startY = fragment.bounds.top;
            this.targetY = this.previewRect.top;
            this.startWidth = fragment.bounds.width();
            this.targetWidth = this.previewRect.width();
            this.startHeight = fragment.bounds.height();
            this.targetHeight = this.previewRect.height();
            ofFloat.start();
        }
        ofFloat.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override // android.animation.ValueAnimator.AnimatorUpdateListener
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float progress;

                float floatValue = ((Float) valueAnimator.getAnimatedValue()).floatValue();
                // When a rotate-crop panel is shown, the motion finishes in the first half of the
                // run: a raw value of 0.25 gives an eased input of 0.5, and from 0.5 on the input
                // is clamped to 1. The fade still uses the whole run.
                if (isRotateCrop && show) {
                    progress = EditorUtils.ease(Math.min(floatValue / 0.5f, 1.0f));
                } else {
                    progress = EditorUtils.ease(floatValue);
                }
                float left = EditorUtils.lerp(EditorScreen.this.startX, EditorScreen.this.targetX, progress);
                float top = EditorUtils.lerp(EditorScreen.this.startY, EditorScreen.this.targetY, progress);
                float width = EditorUtils.lerp(EditorScreen.this.startWidth, EditorScreen.this.targetWidth, progress);
                // The start height is 50 pixels less than the panel bounds, so at progress 0 the
                // preview is 50 px shorter and grows to the full target height.
                float height = EditorUtils.lerp(EditorScreen.this.startHeight - 50.0f, EditorScreen.this.targetHeight, progress);
                GraphicsUtils.setViewPosition(EditorScreen.this.previewHolder, (int) left, (int) top);
                // A top-left pivot keeps the scaled view anchored at the position just set. Scale
                // is target size over laid-out size, e.g. a width of 540 on a holder 1080 wide
                // gives 0.5.
                EditorScreen.this.previewHolder.setPivotX(0.0f);
                EditorScreen.this.previewHolder.setPivotY(0.0f);
                EditorScreen.this.previewHolder.setScaleX(width / EditorScreen.this.previewHolder.getWidth());
                EditorScreen.this.previewHolder.setScaleY(height / EditorScreen.this.previewHolder.getHeight());
                // A rotate-crop panel's previewView is left as it is; every other panel's
                // previewView is moved and scaled in step with the holder.
                if (!isRotateCrop) {
                    GraphicsUtils.setViewPosition(fragment.previewView, (int) left, (int) top);
                    fragment.previewView.setPivotX(0.0f);
                    fragment.previewView.setPivotY(0.0f);
                    fragment.previewView.setScaleX(width / fragment.previewView.getWidth());
                    fragment.previewView.setScaleY(height / fragment.previewView.getHeight());
                }
                findViewById.setAlpha(EditorUtils.lerp(EditorScreen.this.startAlpha, EditorScreen.this.endAlpha, EditorUtils.ease(floatValue)));
            }
        });
        ofFloat.addListener(new AnimatorListenerAdapter() {
            @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
            public void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                // After hiding, the fragment goes to final_ and for_ on a fresh gkdshibafuemkxd,
                // and the holder is made invisible at alpha 0, ready for the next show.
                if (!show) {
                    wendjtcqhbtuydi fragmentManager2 = EditorScreen.this.public_();
                    gkdshibafuemkxd transaction2 = new gkdshibafuemkxd(fragmentManager2);
                    transaction2.final_(fragment);
                    transaction2.for_();
                    findViewById.setVisibility(View.INVISIBLE);
                    findViewById.setAlpha(0.0f);
                }
                // ready returns to true whether the panel was shown or hidden.
                EditorScreen.this.ready = true;
            }
        });
    }

    /**
     * Declaration order is the render order: createToolState feeds a panel everything declared
     * before its tool, and applyToolsUpTo applies everything declared after it.
     */
    public enum EditorTool {
        FILTER("Filter"),
        ADJUSTMENT("Adjustment"),
        SHARPEN("Sharpen"),
        FOCUS("Focus"),
        VIGNETTE("Vignette"),
        ROTATE("Rotate"),
        CROP("Crop");
        
        public final String label;

        EditorTool(String str) {
            this.label = str;
        }

        /**
         * ADJUSTMENT and FOCUS name each other; every other tool returns null, so callers check
         * for null before looping.
         */
        public static EditorTool[] getDependencies(EditorTool tool) {
            if (tool == ADJUSTMENT) {
                return new EditorTool[]{FOCUS};
            }
            if (tool == FOCUS) {
                return new EditorTool[]{ADJUSTMENT};
            }
            return null;
        }
    }

    /**
     * Current settings per tool, copied into a new panel by createToolState and read by
     * applyTools; the constructor sizes filterParams to 4 entries, adjustmentValues to 7 and
     * focusParams to 6.
     */
    public float sharpenAmount;
    public String[] filterParams;

    public float[] adjustmentValues;
    public String[] focusParams;

    public float vignetteStrength;

    /**
     * Logged as filter_name when a save succeeds; starts as "None".
     */
    public String currentFilterName;

    /**
     * Sizes the settings arrays and creates the single-thread save executor, plus a Handler on the
     * main looper that SaveImageTask uses to post its result back to the UI thread.
     */
    public EditorScreen() {
        FilterFragment.FilterParam.values();
        this.filterParams = new String[4];
        AdjustmentFragment.Adjustment.values();
        this.adjustmentValues = new float[7];
        FocusFragment.FocusParam.values();
        this.focusParams = new String[6];
        new ArrayList<>();
        new ArrayList<>();
        this.currentFilterName = "None";
        this.editState = new EditState();
        this.saveExecutor = Executors.newSingleThreadExecutor();
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.saveFailed = false;
    }

    /**
     * Pushes originalBitmap into inactive_image_view and editedBitmap into active_image_view,
     * skipping whichever is null; previewHolder must already be bound, which onCreate does before
     * calling this.
     */
    public void refreshImageViews() {
        if (this.originalBitmap != null) {
            ((ImageView) this.previewHolder.findViewById(R.id.inactive_image_view)).setImageBitmap(this.originalBitmap);
        }
        if (editedBitmap != null) {
            ((ImageView) this.previewHolder.findViewById(R.id.active_image_view)).setImageBitmap(editedBitmap);
        }
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is RESULT_OK. Code 203 redraws editedBitmap only when the returned intent carries no
        // imageUri extra. Code 511 takes NewCropImageActivity.croppedBitmap as the new original.
        if (i2 == -1) {
            if (i == 203) {
                if (editedBitmap != null && intent != null && intent.getStringExtra("imageUri") == null) {
                    ((ImageView) findViewById(R.id.active_image_view)).setImageBitmap(editedBitmap);
                }
            } else if (i == 511) {
                Bitmap bitmap = NewCropImageActivity.croppedBitmap;
                if (bitmap != null) {
                    this.originalBitmap = bitmap;
                    ArrayList arrayList = new ArrayList();
                    Collections.addAll(arrayList, EditorTool.values());
                    // All seven tools are applied in declaration order to rebuild the edited image
                    // from the cropped original; ROTATE and CROP leave it unchanged inside
                    // applyTools.
                    editedBitmap = applyTools(this.originalBitmap, arrayList);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            EditorScreen.this.refreshImageViews();
                            EditorScreen.this.ready = true;
                        }
                    });
                }
            }
        } else if (i != 111) {
        } else {
            // Any non-OK result for code 111 is the return from the app settings page opened in
            // onRequestPermissionsResult. On API 23 and up, if write permission is still not
            // granted (0 is PERMISSION_GRANTED), it is requested again with code 121; otherwise
            // saveImage runs.
            if (Build.VERSION.SDK_INT >= 23 && byueoczsxzatoct.xskrxukxbuakafk.byueoczsxzatoct.gkdshibafuemkxd.do_(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                byueoczsxzatoct.xskrxukxbuakafk.nciqzazturebazc.gkdshibafuemkxd.for_(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 121);
            } else {
                saveImage();
            }
        }
    }

    // androidx.core.app.ActivityCompat.OnRequestPermissionsResultCallback
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        // For request 121, a first grant result of 0 saves at once. If the permission is still
        // missing on API 23 and up and new_ returns false for it, the app's details settings open
        // with code 111, whose return onActivityResult handles; otherwise the permission is
        // requested again.
        if (i == 121) {
            if (iArr.length > 0 && iArr[0] == 0) {
                saveImage();
            } else if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != 0) {
                if (strArr.length > 0 && Build.VERSION.SDK_INT >= 23 && !byueoczsxzatoct.xskrxukxbuakafk.nciqzazturebazc.gkdshibafuemkxd.new_(this, strArr[0])) {
                    startActivityForResult(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:insta.filter.instafilter")), 111);
                } else {
                    byueoczsxzatoct.xskrxukxbuakafk.nciqzazturebazc.gkdshibafuemkxd.for_(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 121);
                }
            }
        }
    }

    /**
     * Binds views and listeners and resets every tool setting to its default. It then decodes the
     * image from the "path" extra with bounds of 800 and 800 and applies its orientation. A
     * missing extra or a decode failure shows a toast and calls finish.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_editor_screen);
        Window window = getWindow();
        // Integer.MIN_VALUE is FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, which the status and navigation
        // bar colors set below need in order to take effect.
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        window.setNavigationBarColor(getResources().getColor(R.color.colorPrimary));
        SaveFileHelper saveFileHelper = new SaveFileHelper(this);
        this.imageLoader = new BitmapLoader(this);
        ImageView imageView = (AppCompatImageView) findViewById(R.id.action_back);
        ImageView imageView2 = (AppCompatImageView) findViewById(R.id.action_save);
        this.previewHolder = (FrameLayout) findViewById(R.id.preview);
        imageView.setOnClickListener(new BackClickListener(this));
        imageView2.setOnClickListener(new SaveClickListener(this));
        // Each tool row gets a ToolTouchListener and this activity as click listener, so onClick
        // receives the row's view id.
        bindToolView(findViewById(R.id.lin_crop));
        bindToolView(findViewById(R.id.lin_filter));
        bindToolView(findViewById(R.id.lin_adjustment));
        bindToolView(findViewById(R.id.lin_sharpen));
        bindToolView(findViewById(R.id.lin_focus));
        bindToolView(findViewById(R.id.lin_vignette));

        // Clear the edit state held from a previous session
        this.editState.current = null;
        this.editState.previous = null;
        this.editState.source = null;
        this.editState.result = null;
        this.editState.original = null;
        this.editState.target = null;
        this.editState.preview = null;
        this.editState.overlay = null;
        this.editState.backup = null;
        this.editState.reference = null;
        this.editState.last = null;
        this.editState.active = null;
        this.editState.pending = null;
        this.editState.cached = null;
        this.editState.saved = null;
        int i = FilterFragment.selectedIndex;
        // Defaults are taken by index from FilterFragment.FilterParam, so filterParams must not be
        // longer than that enum's value list; the same holds for adjustmentValues and
        // AdjustmentFragment.Adjustment.
        for (int i3 = 0; i3 < this.filterParams.length; i3++) {
            this.filterParams[i3] = FilterFragment.FilterParam.values()[i3].defaultValue;
        }
        this.filterLabels.put(this.filterParams[3], this.filterParams[2]);

        int progress = AdjustmentFragment.progress0;

        for (int i6 = 0; i6 < this.adjustmentValues.length; i6++) {
            this.adjustmentValues[i6] = AdjustmentFragment.Adjustment.values()[i6].defaultValue;
        }
        this.sharpenAmount = 0.0f;

        int focusIndex = FocusFragment.selectedIndex;
        for (int i9 = 0; i9 < this.focusParams.length; i9++) {
            // Both branches produce "0", so every focus parameter starts as "0".
            this.focusParams[i9] = i9 == 0 ? Integer.toString(0) : String.valueOf(0);
        }
        this.vignetteStrength = 0.0f;
        // Without a "path" extra the screen shows a toast and calls finish, which also runs the
        // static resets in the overriding finish below.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().hasExtra("path")) {
            this.imagePath = getIntent().getExtras().getString("path");
        } else {
            Toast.makeText(getApplicationContext(), "Unable to load image! ", 0).show();
            finish();
        }
        // The layout runnable is posted so that it runs on a later pass of the main loop, not
        // during onCreate.
        this.previewHolder.post(new PreviewLayoutRunnable(this));
        this.previewHolder.setOnTouchListener(new PreviewTouchListener(this));
        AdManager.loadAd(this, (FrameLayout) findViewById(R.id.adFrameLayout), null);
        try {
            BitmapLoader loader = this.imageLoader;
            String str = this.imagePath;
            Bitmap bitmap = loader.decodeBitmap(str, 800, 800);
            Bitmap rotated = bitmap;
            try {
                int orientation = BitmapLoader.getOrientation(str);
                // Orientation values 0 and 1 leave the bitmap as it is; any other value becomes a
                // matrix applied with filtering. If that runs out of memory, or reading the
                // orientation throws, the unrotated bitmap is kept.
                if (orientation != 0 && orientation != 1) {
                    try {
                        rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), BitmapLoader.getOrientationMatrix(orientation), true);
                    } catch (OutOfMemoryError e6) {
                        e6.printStackTrace();
                    }
                }
            } catch (Exception e7) {
                e7.printStackTrace();
            }
            // The source is recycled only when rotation produced a separate bitmap, so the bitmap
            // kept as editedBitmap is never recycled here.
            if (bitmap != rotated) {
                bitmap.recycle();
            }

            editedBitmap = rotated;
            this.imageWidth = rotated.getWidth();
            this.imageHeight = editedBitmap.getHeight();
            // At this point both fields refer to the same bitmap, until a crop result or an edit
            // replaces one of them.
            if (this.originalBitmap == null) {
                this.originalBitmap = editedBitmap;
            }

            refreshImageViews();
        } catch (Exception e8) {
            e8.printStackTrace();
            Toast.makeText(getApplicationContext(), "Unable to image! ", 0).show();
            finish();
        }
    }

    public final void bindToolView(View view) {
        view.setOnTouchListener(new ToolTouchListener());
        view.setOnClickListener(this);
    }

    /**
     * Clears ready and hands the clicked view id to ToolClickRunnable on a new background thread.
     */
    @Override
    public void onClick(View view) {
        final int id = view.getId();
        this.ready = false;
        new Thread(new ToolClickRunnable(this, id)).start();
    }



    /**
     * Builds the panel for a tool, gives it a copy of the tool's current settings, and sets the
     * bitmaps it works on; a tool matching no branch, such as null, yields null.
     */
    public ToolFragment createToolState(EditorTool tool) {
        InstaFilterPanel photoEditorActivity_RotateCropFragment;
        ToolFragment photoEditorActivity_ToolFragment;
        // Rotate and crop share one InstaFilterPanel. It gets a freshly decoded screen-sized
        // bitmap, the image orientation and path, and is registered on editState; it returns
        // before the pipeline below.
        if (tool == EditorTool.ROTATE || tool == EditorTool.CROP) {
            photoEditorActivity_RotateCropFragment = new InstaFilterPanel();
            photoEditorActivity_RotateCropFragment.bitmap = loadScaledBitmap();
            photoEditorActivity_RotateCropFragment.orientation = BitmapLoader.getOrientation(this.imagePath);
            photoEditorActivity_RotateCropFragment.imagePath = this.imagePath;
            this.editState.setPanel(photoEditorActivity_RotateCropFragment);
            return photoEditorActivity_RotateCropFragment;
        }
        if (tool == EditorTool.FILTER) {
            FilterFragment filterFragment = new FilterFragment();
            photoEditorActivity_ToolFragment = filterFragment;
            String[] strArr = this.filterParams;
            int i2 = 0;
            while (true) {
                // The copy runs for as many entries as the panel's own array holds, so the panel's
                // array must not be longer than filterParams; the same rule holds for the
                // adjustment and focus copies.
                String[] strArr2 = filterFragment.params;
                if (i2 >= strArr2.length) {
                    break;
                }
                strArr2[i2] = strArr[i2];
                i2++;
            }
        } else if (tool == EditorTool.ADJUSTMENT) {
            AdjustmentFragment adjustmentFragment = new AdjustmentFragment();
            photoEditorActivity_ToolFragment = adjustmentFragment;
            float[] fArr = this.adjustmentValues;
            int i3 = 0;
            while (true) {
                float[] fArr2 = adjustmentFragment.values;
                if (i3 >= fArr2.length) {
                    break;
                }
                fArr2[i3] = fArr[i3];
                i3++;
            }
        } else if (tool == EditorTool.SHARPEN) {
            SharpenFragment sharpenFragment = new SharpenFragment();
            photoEditorActivity_ToolFragment = sharpenFragment;
            sharpenFragment.amount = this.sharpenAmount;
        } else if (tool == EditorTool.FOCUS) {
            FocusFragment focusFragment = new FocusFragment();
            photoEditorActivity_ToolFragment = focusFragment;
            String[] strArr3 = this.focusParams;
            int i4 = 0;
            while (true) {
                String[] strArr4 = focusFragment.params;
                if (i4 >= strArr4.length) {
                    break;
                }
                strArr4[i4] = strArr3[i4];
                i4++;
            }
        } else if (tool == EditorTool.VIGNETTE) {
            VignetteFragment vignetteFragment = new VignetteFragment();
            photoEditorActivity_ToolFragment = vignetteFragment;
            vignetteFragment.strength = this.vignetteStrength;
        } else {
            photoEditorActivity_ToolFragment = null;
        }
        if (photoEditorActivity_ToolFragment == null) {
            return photoEditorActivity_ToolFragment;
        }
        // sourceBitmap is the original run through every tool declared before this one; for
        // SHARPEN, ordinal 2, that means FILTER then ADJUSTMENT. ADJUSTMENT also adds FOCUS, which
        // is declared later. For FOCUS, ADJUSTMENT is already in the list, so nothing is added.
        Bitmap bitmap = this.originalBitmap;
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(Arrays.asList(EditorTool.values()).subList(0, tool.ordinal()));
        EditorTool[] dependencies = EditorTool.getDependencies(tool);
        if (dependencies != null) {
            for (EditorTool editorTool : dependencies) {
                if (editorTool.ordinal() > tool.ordinal()) {
                    arrayList.add(editorTool);
                }
            }
        }
        Bitmap applyTools = applyTools(bitmap, arrayList);
        // currentBitmap is the full current render. followingBitmap is set only for panels with
        // applyFollowing, and it is sourceBitmap run through the tools after this one.
        photoEditorActivity_ToolFragment.currentBitmap = editedBitmap;
        photoEditorActivity_ToolFragment.sourceBitmap = applyTools;
        if (photoEditorActivity_ToolFragment.applyFollowing) {
            photoEditorActivity_ToolFragment.followingBitmap = applyToolsUpTo(applyTools, tool);
        }
        return photoEditorActivity_ToolFragment;
    }

    @Override
    public void finish() {
        super.finish();
        // Reset the adjustment values to their initial state
        AdjustmentFragment.savedProgress0 = 500000;
        AdjustmentFragment.progress0 = 500000;
        AdjustmentFragment.savedProgress1 = 500000;
        AdjustmentFragment.progress1 = 500000;
        AdjustmentFragment.savedProgress2 = 500000;
        AdjustmentFragment.progress2 = 500000;
        AdjustmentFragment.savedProgress3 = 500000;
        AdjustmentFragment.progress3 = 500000;
        AdjustmentFragment.savedProgress4 = 500000;
        AdjustmentFragment.progress4 = 500000;
        AdjustmentFragment.savedProgress5 = 500000;
        AdjustmentFragment.progress5 = 500000;
        AdjustmentFragment.savedProgress6 = 500000;
        AdjustmentFragment.progress6 = 500000;
        NewCropImageActivity.croppedBitmap = null;
        AdjustmentFragment.hasProgress = false;
        AdjustmentFragment.hasSavedProgress = false;
    }

    /**
     * Renders the tools declared after the given one, minus any later dependency that
     * createToolState already folded into the source. For ADJUSTMENT it applies SHARPEN, VIGNETTE,
     * ROTATE and CROP but not FOCUS.
     */
    public Bitmap applyToolsUpTo(Bitmap bitmap, EditorTool tool) {
        ArrayList arrayList = new ArrayList();
        EditorTool[] values = EditorTool.values();
        for (int i = tool.ordinal() + 1; i < values.length; i++) {
            arrayList.add(values[i]);
        }
        EditorTool[] dependencies = EditorTool.getDependencies(tool);
        if (dependencies != null) {
            for (EditorTool editorTool : dependencies) {
                if (editorTool.ordinal() > tool.ordinal()) {
                    arrayList.remove(editorTool);
                }
            }
        }
        return applyTools(bitmap, arrayList);
    }

    /**
     * Runs the listed tools in list order, each taking the previous result. The caller's input is
     * never recycled here, but each intermediate is recycled once a tool replaces it, so only the
     * input and the returned bitmap remain. An empty list returns the input itself.
     */
    public Bitmap applyTools(Bitmap bitmap, List<EditorTool> list) {
        Bitmap bitmap2;
        Bitmap bitmap3 = bitmap;
        for (int i = 0; i < list.size(); i++) {
            EditorTool editorTool = list.get(i);
            if (editorTool == EditorTool.FILTER) {
                bitmap2 = FilterFragment.applyFilter(bitmap3, this, this.filterParams);
            } else if (editorTool == EditorTool.ADJUSTMENT) {
                bitmap2 = AdjustmentFragment.applyAdjustments(bitmap3, this, this.adjustmentValues);
            } else if (editorTool == EditorTool.SHARPEN) {
                bitmap2 = SharpenFragment.applySharpen(bitmap3, this, this.sharpenAmount);
            } else if (editorTool == EditorTool.FOCUS) {
                bitmap2 = FocusFragment.applyFocus(bitmap3, this, this.focusParams);
            } else if (editorTool != EditorTool.VIGNETTE) {
                bitmap2 = bitmap3;
            } else {
                float strength = this.vignetteStrength;
                int index = VignetteFragment.selectedIndex;
                // A strength of exactly 0 skips the vignette and passes the same bitmap on.
                bitmap2 = strength != 0.0f ? GraphicsUtils.applyVignette(bitmap3, strength) : bitmap3;
            }
            if (bitmap3 != bitmap2 && bitmap3 != bitmap) {
                bitmap3.recycle();
                bitmap3 = bitmap2;
            } else {
                bitmap3 = bitmap2;
            }
        }
        return bitmap3;
    }

    @Override
    public void onBackPressed() {
        // Builds a two-button exit dialog whose "yes" goes to ExitConfirmListener and whose "no"
        // goes to ExitCancelListener.
        nnycymptnsvtnzf_2.gkdshibafuemkxd builder = new nnycymptnsvtnzf_2.gkdshibafuemkxd(this);
        AlertController.nciqzazturebazc_2 params = builder.do_;
        params.new_ = "Are you sure to Exit ?";
        ExitConfirmListener confirmListener = new ExitConfirmListener(this);

        params.else_ = "yes";
        params.goto_ = confirmListener;
        ExitCancelListener cancelListener = new ExitCancelListener(this);
        params.this_ = "no";
        params.break_ = cancelListener;
        builder.do_().show();
    }

    /**
     * Written by SaveImageTask on the executor thread and read by SaveResultRunnable on the main
     * thread after the post; cleared at the start of each save.
     */
    public boolean saveFailed;

    /**
     * Names the file with the current time in milliseconds, inserts a MediaStore row under
     * Pictures/InstaFilter, and queues SaveImageTask to write editedBitmap into the returned Uri.
     */
    public final void saveImage() {
        saveFailed = false;
        String str = "insta_filter_" + System.currentTimeMillis() + ".jpg";
        Uri uri = null;
        // From Android 10 (Q), the row goes to the primary external volume with a RELATIVE_PATH.
        // Earlier versions create the folder themselves and give an absolute DATA path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            uri = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
        } else {
            uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        }
        Uri insert;
        ContentValues contentValues = new ContentValues();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + "InstaFilter");
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, str);
            contentValues.put(MediaStore.MediaColumns.TITLE, str);
        } else {
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/InstaFilter");
            if (!file.exists()) {
                file.mkdirs();
            }
            File file2 = new File(file.getAbsolutePath() + "/" + str);
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, str);
            contentValues.put(MediaStore.MediaColumns.TITLE, str);
            contentValues.put(MediaStore.MediaColumns.DATA, file2.getAbsolutePath());
        }
        // insert may return null; SaveImageTask's requireNonNull then throws, and the save is
        // reported as failed.
        insert = getApplicationContext().getContentResolver().insert(uri, contentValues);

        Uri imageUri = insert;

        saveExecutor.execute(new SaveImageTask(this, imageUri));
    }

    /**
     * With one thread, queued saves run one after another in submission order.
     */
    public ExecutorService saveExecutor;
    public Handler mainHandler;

    

    /**
     * Limits the image to the screen diagonal. On a 1080x1920 display the bound is
     * sqrt(1080²+1920²) ≈ 2202, so a decoded 3000x2000 image is scaled by 2202/3000 to about
     * 2202x1468. Any exception falls back to originalBitmap.
     */
    public final Bitmap loadScaledBitmap() {
        Display defaultDisplay = ((WindowManager) getSystemService(WINDOW_SERVICE)).getDefaultDisplay();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        defaultDisplay.getMetrics(displayMetrics);
        Point point = new Point(displayMetrics.widthPixels, displayMetrics.heightPixels);
        int sqrt = (int) Math.sqrt(Math.pow(point.y, 2.0d) + Math.pow(point.x, 2.0d));
        try {
            Bitmap bitmap = this.imageLoader.decodeBitmap(this.imagePath, sqrt, sqrt);
            if (bitmap.getWidth() <= sqrt && bitmap.getHeight() <= sqrt) {
                return bitmap;
            }
            float max = (float) sqrt / (bitmap.getHeight() > bitmap.getWidth() ? bitmap.getHeight() : bitmap.getWidth());
            Bitmap createScaledBitmap = Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * max), (int) (bitmap.getHeight() * max), true);
            if (bitmap != createScaledBitmap) {
                bitmap.recycle();
                return createScaledBitmap;
            }
            return createScaledBitmap;
        } catch (Exception e) {
            return this.originalBitmap;
        }
    }

}
