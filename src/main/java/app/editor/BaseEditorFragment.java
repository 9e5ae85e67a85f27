/*
 * Serves as the base for the editor's tool screens. onCreate seeds the parameter arrays with their
 * defaults and reads the screen metrics; onCreateView inflates the layout into the static binding
 * and reduces the source image size to an aspect ratio; onViewCreated queues the first render,
 * shows sourceBitmap and sizes the panel and preview by TextPrefs.overlayType. applyPreview queues
 * renders on the fragment's single worker thread, and loadPreviewBitmap puts previewBitmap on the
 * crop view or the preview image, depending on the activity's current fragment. Cancel and save
 * both go through the EditorActivity stored as host.
 */
package app.editor;

import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBinderMapperImpl;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import insta.filter.instafilter.R;
import insta.filter.instafilter.activities.EditorActivity;

import java.math.BigInteger;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import analytics.events.GridItemHolder;
import app.constraint.ConstraintEditor;
import app.databinding.CropStickerBinding;
import app.measurement.TaskRunnable;
import app.model.OverlayType;
import app.solver.ArrayFactory;
import app.util.TextPrefs;
import tools.EditorTool;

/**
 * A simple {@link Fragment} subclass.
 */
public class BaseEditorFragment extends EditorTool implements View.OnClickListener {

    /**
     * The binding and both bitmaps are static, so every BaseEditorFragment shares them and the most
     * recent onCreateView wins. showCropView needs onCreateView to have run first.
     */
    public static CropStickerBinding binding;
    /**
     * Filled from the default display in onCreate and null before it runs.
     */
    public DisplayMetrics displayMetrics;
    public EditorActivity editorActivity;
    /**
     * Taken from the runtime class, so an instance of a subclass reports the subclass name, not
     * BaseEditorFragment.
     */
    public final String className = this.getClass().getSimpleName();
    public GridItemHolder gridItemHolder = null;
    public Rect clipRect = null;

    /**
     * true shows cropView and hides frameB, and false does the reverse, so exactly one of the two
     * is visible.
     */
    public static void showCropView(boolean b) {
        if (b) {
            // frameB is set to GONE, not INVISIBLE, so it takes no space while the crop view
            // shows.
            binding.frameB.setVisibility(View.GONE);
            binding.cropView.setVisibility(View.VISIBLE);
        } else {
            binding.frameB.setVisibility(View.VISIBLE);
            binding.cropView.setVisibility(View.GONE);
        }
    }

    public FragmentActivity activity;
    /**
     * sourceBitmap must be set before onCreateView, which reads its size, and onViewCreated shows
     * it at once; previewBitmap is read only in loadPreviewBitmap, which skips it while it is
     * null.
     */
    public static Bitmap sourceBitmap, previewBitmap;
    public Marker host;
    public AddTextResultListener addTextListener;
    public CancelListener cancelListener;
    public ImageView previewImage;
    public boolean isLoading = false;
    public OverlayType mode;
    public StickerCallback stickerCallback;
    /**
     * Assigned only in onViewCreated, and only for TEXT, STICKER and FOCUS; for other overlay
     * types it stays null.
     */
    public String aspectRatio;
    /**
     * Static and rewritten by every onCreateView, so they describe the sourceBitmap at the latest
     * view creation, even when read from another instance.
     */
    public static int aspectWidth, aspectHeight;
    /**
     * One worker thread per instance, shut down in onDestroy; any execute after that throws
     * RejectedExecutionException.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * These arrays are sized from enum counts, so adding a constant grows the matching array.
     */
    public final String labels[] = new String[FilterParam.values().length];
    public final String[] tabLabels = new String[FilterParam2.values().length];

    public final float[] adjustmentValues = new float[Adjustment.values().length];
    public final String[] textValues = new String[ArrayFactory.values(6).length];

    /**
     * Clicks routed to this listener do nothing unless a subclass overrides it.
     */
    @Override
    public void onClick(View v) {
    }

    /**
     * This does nothing unless isLoading is true. Renders go to the single-thread executor, so
     * they run one at a time in the order they were submitted; each shows its result through
     * loadPreviewBitmap when it is done.
     */
    public final void applyPreview() {
        if (isLoading) {
            // A new RenderTask is built per call, so repeated calls queue repeated renders instead
            // of merging into one.
            executor.execute(new RenderTask(this, 1));
        }
    }

    public float touchX = 0, touchY = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        // host and editorActivity are the same object. The cast throws ClassCastException if the
        // context is not an EditorActivity.
        host = editorActivity = (EditorActivity) getContext();

        // Index i matches the Adjustment ordinal, so each slot starts at its enum default.
        for (int i = 0; i < adjustmentValues.length; i++) {
            adjustmentValues[i] = Adjustment.values()[i].defaultValue;
        }
        // The filter and overlay parameters start at their defaults the same way.
        for (int i = 0; i < labels.length; i++) {
            labels[i] = FilterParam.values()[i].value;
        }
        for (int i = 0; i < tabLabels.length; i++) {
            tabLabels[i] = FilterParam2.values()[i].value;
        }

        touchX = 0; touchY = 0;
        // Every text value starts as the string "0".
        for (int i = 0; i < textValues.length; i++) {
            if (i == 0) {
                textValues[i] = Integer.toString(0);
            } else {
                textValues[i] = String.valueOf(0);
            }
        }

        displayMetrics = new DisplayMetrics();
        // Reads through the activity stored above; the width, height and density of the default
        // display land in displayMetrics.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int widthPixels = displayMetrics.widthPixels;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // 绑定视图
        View binderView = layoutInflater.inflate(R.layout.fragment_base_edit, container, false);
        // 获取绑定类对象
        binding = (CropStickerBinding) androidx.databinding.DataBindingUtil.sMapper.getDataBinder(binderView, R.layout.fragment_base_edit);
        // The inherited editor field gets the same binding, so EditorTool code and this class work
        // on one set of views.
        editor = binding;

        // This uses the activity set in onCreate, which runs before onCreateView.
        previewImage = new ImageView(activity);
        // With adjustViewBounds the ImageView resizes its bounds to keep the bitmap's aspect
        // ratio.
        previewImage.setAdjustViewBounds(true);
        previewImage.setBackgroundTintMode(PorterDuff.Mode.ADD);
        // Because previewImage lives inside frameB, showCropView(true) hides it along with frameB.
        binding.frameB.addView(previewImage);
        binding.container.setOnTouchListener(new StickerTouchListener(this, 1));
        // The container gets a touch listener in every mode, and frameC only in TEXT mode. The
        // mode is read once, when the view is created.
        if (TextPrefs.overlayType == OverlayType.TEXT) {
            binding.frameC.setOnTouchListener(new StickerTouchListener(this, 0));
        }

        // If sourceBitmap is missing or unreadable, the fallback of 720x720 gives a 1:1 ratio.
        int imageWidth = 720, imageHeight = 720;
        try {
            imageWidth = sourceBitmap.getWidth();
            imageHeight = sourceBitmap.getHeight();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // This reduces the size to its smallest ratio. For example, 1080x1920 has gcd 120, which
        // gives 9:16. A 0x0 size makes the gcd 0 and the division throws ArithmeticException.
        BigInteger imageWidth1 = BigInteger.valueOf(imageWidth);
        BigInteger imageHeight1 = BigInteger.valueOf(imageHeight);
        BigInteger GreatestCommonDivisor = imageWidth1.gcd(imageHeight1);
        // More examples: 1000x750 has gcd 250 and gives 4:3, while 1001x750 has gcd 1 and stays
        // 1001:750.
        aspectWidth = imageWidth / GreatestCommonDivisor.intValue();
        aspectHeight = imageHeight / GreatestCommonDivisor.intValue();

        return binding.mRoot;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // shutdownNow interrupts a running render and drops any queued ones.
        if (executor != null) {
            executor.shutdownNow();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void onCancel() {
        // Before onCreate sets host, or while it is null, cancel does nothing.
        if (host != null) {
            EditorActivity editorActivity = (EditorActivity) host;
            editorActivity.showFragment(false, this);
        }
    }

    public void saveInBackground() {
        if (host != null) {
            // host is declared as Marker, so it is cast back; onCreate stored an EditorActivity in
            // it, so the cast holds unless host is changed elsewhere.
            EditorActivity editorActivity = (EditorActivity) host;
            // Each save gets a new thread rather than the executor, so a save can run alongside a
            // render.
            selectedTool = this;
            // The thread is not kept, so the save can be neither joined nor cancelled here, and
            // onDestroy's shutdownNow does not reach it.
            new Thread(new TaskRunnable(editorActivity, 16, this)).start();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view must be focusable and focused for BackKeyListener to receive key events.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener(new BackKeyListener(this));

        // post queues the first render on frameB's message queue instead of running it during view
        // creation.
        binding.frameB.post(new RenderTask(this, 0));
        // This runs before the posted render, so previewImage shows sourceBitmap until a later
        // loadPreviewBitmap replaces it.
        previewImage.setImageBitmap(sourceBitmap);

        Objects.toString(TextPrefs.overlayType);
        if (TextPrefs.overlayType == OverlayType.OVERLAY) {

            // In OVERLAY mode the height comes from _130sdp. TEXT and STICKER use _50sdp below.
            int constrainHeight = getResources().getDimensionPixelSize(R.dimen._130sdp);
            ConstraintEditor overlayProperty2 = new ConstraintEditor();
            overlayProperty2.cloneFrom(binding.rootLayout);
            overlayProperty2.prepare();
            overlayProperty2.constrainHeight(constrainHeight);
            overlayProperty2.applyTo(binding.rootLayout);
            // Layout is requested after applyTo so rootLayout is measured again with the new
            // height.
            binding.rootLayout.setConstraintSet(null);
            (binding.rootLayout).requestLayout();

        }

        // Only one of the two height branches can match a given overlay type; FOCUS and any other
        // type keep the height set in the layout file.
        if (TextPrefs.overlayType == OverlayType.TEXT || TextPrefs.overlayType == OverlayType.STICKER) {
            int constrainHeight = getResources().getDimensionPixelSize(R.dimen._50sdp);
            ConstraintEditor overlayProperty2 = new ConstraintEditor();
            overlayProperty2.cloneFrom(binding.rootLayout);
            overlayProperty2.prepare();
            overlayProperty2.constrainHeight(constrainHeight);
            overlayProperty2.applyTo(binding.rootLayout);
            binding.rootLayout.setConstraintSet(null);
            (binding.rootLayout).requestLayout();
        }

        // The focus tool reads its area as fractions of the preview, so the preview takes the
        // photo's shape for it as well.
        if (TextPrefs.overlayType == OverlayType.TEXT || TextPrefs.overlayType == OverlayType.STICKER
                || TextPrefs.overlayType == OverlayType.FOCUS) {
            // This builds a ratio string such as "9:16" from the values computed in onCreateView.
            aspectRatio = aspectWidth + ":" + aspectHeight;

            ConstraintEditor overlayProfile1 = new ConstraintEditor();
            overlayProfile1.cloneFrom(binding.container);
            String title = aspectRatio;
            // preview, preview_parent and sticker_view take the same ratio, so overlays line up
            // with the image.
            overlayProfile1.getConstraint(R.id.preview).layout.dimensionRatio = title;
            title = aspectRatio;
            overlayProfile1.getConstraint(R.id.preview_parent).layout.dimensionRatio = title;
            title = aspectRatio;
            overlayProfile1.getConstraint(R.id.sticker_view).layout.dimensionRatio = title;
            // All three ratios go into one constraint set and are applied in a single applyTo,
            // followed by the same relayout as above.
            overlayProfile1.applyTo(binding.container);
            binding.container.setConstraintSet(null);
            binding.container.requestLayout();

        }

        float viewWidth = (float) binding.frameB.getWidth();
        float viewHeight = (float) binding.frameB.getHeight();
    }

    /**
     * Each call adds another pair of layouts to frameA: an outer one at full width and wrapped
     * height, which keeps LinearLayout's default horizontal orientation, and an inner vertical one
     * that is returned, so callers stack their controls in it top to bottom.
     */
    public final LinearLayout createContainer() {
        LinearLayout container = new LinearLayout(getContext());
        binding.frameA.addView(container, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        LinearLayout child = new LinearLayout(getContext());
        child.setOrientation(LinearLayout.VERTICAL);
        container.addView(child, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return child;
    }

    public final void loadPreviewBitmap() {
        // Crop fragments update cropView, and text or sticker fragments update previewImage. Both
        // of these then start a background save, while other fragments only refresh the preview.
        BaseEditorFragment ref = editorActivity.currentFragment;
        Objects.toString(ref);
        // The branch depends on the activity's current fragment, not on this instance, so a render
        // that finishes for one fragment updates whichever fragment is current.
        if (ref != null && ref instanceof CropFragment) {
            if (previewBitmap != null) {
                // A null previewBitmap leaves cropView's image as it was, but the save below still
                // starts.
                binding.cropView.setImageBitmap(previewBitmap);
            }
            saveInBackground();
        } else if (ref != null && (ref instanceof TextEditorFragment || ref instanceof StickerFragment)) {
            if (previewImage != null) {
                if (previewBitmap != null) {
                    previewImage.setImageBitmap(previewBitmap);
                }
            }
            saveInBackground();
        } else {
            if (previewImage != null) {
                if (previewBitmap != null) {
                    previewImage.setImageBitmap(previewBitmap);
                }
            }
        }
    }

    /**
     * Uses the static binding, so onCreateView must have run; calling it again replaces both click
     * listeners, since a view keeps only one.
     */
    public final void bindControls(ActionCallback actionCallback) {
        // mode must be set before this call. The title is the lowercase enum name, so TEXT shows
        // as "text".
        binding.toolbarInclude.title.setText(mode.name().toLowerCase());
        // Index 0 wires cancel and index 1 wires confirm.
        binding.toolbarInclude.image.setOnClickListener(new ActionClickListener(actionCallback, 0));
        binding.toolbarInclude.subtitle.setOnClickListener(new ActionClickListener(actionCallback, 1));
    }
}
