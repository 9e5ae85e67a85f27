/*
 * Runs the photo editor screen. It decodes the file named by the "path" extra, or by the saved
 * state after recreation, shrinks and rotates it according to EXIF, and hands the result to
 * updateBitmap, which posts it to the UI thread. createFragment points BaseEditorFragment's static
 * source and preview bitmaps at the static currentBitmap, and showFragment attaches the tool with
 * an animator. selectTool sends the shared preview back through updateBitmap. saveImage picks a
 * MediaStore row or a cache file depending on the Android version and passes the URI to
 * SaveImageTask. Undo and redo buttons are tied to a BitmapHistory in onCreate, which onDestroy
 * detaches and empties.
 */
package insta.filter.instafilter.activities;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.rhwklptbdybdmix_2;

import analytics.Analytics;
import analytics.events.GridItemHolder;

import app.appid.AppIdHolder;
import app.broadcast.AlertParams;
import app.broadcast.ToolbarClickListener;
import app.databinding.MainScreenBinding;
import app.editor.AdjustmentFragment;
import app.editor.CropFragment;
import app.editor.BaseEditorFragment;
import app.editor.FilterEditFragment;
import app.editor.FocusFragment;
import app.editor.Marker;
import app.editor.OverlayFragment;
import app.editor.SharpenFragment;
import app.editor.StickerFragment;
import app.editor.TextEditorFragment;
import app.editor.VignetteFragment;
import app.imagefilter.AnimatorListener;
import app.imagefilter.DialogDismissClickListener;
import app.imagefilter.DialogDismissListener;
import app.imagefilter.SaveImageTask;
import app.json.AlertDialogBuilder;
import app.ads.revenue.ActivityNavigator;
import app.permission.PermissionHelper;
import app.util.TextPrefs;
import editor.history.HistoryButtonListener;
import editor.history.BitmapHistory;
import editor.history.HistoryObserver;

import com.airbnb.lottie.LottieAnimationView;

import callbacks.EditorCallback;

import contracts.RequestContract;
import androidx.activity.result.contract.ActivityResultContracts;

import dialogs.BottomDialog;

import imaging.AutoFitHelper;

import dialogs.ErrorDialogListener;

import app.model.OverlayType;
import tools.EditorTool;

import insta.filter.instafilter.R;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ads.AdHelper;
import ads.config.AdsHelper;


import holders.ActivityHolder;

import app.core.AppTaskHandler;

/**
 * Handles toolbar icon and title clicks itself, while every menu row is routed to
 * toolbarClickListener.
 */
public class EditorActivity extends BaseActivity implements View.OnClickListener, Marker {
    public final String tag = this.getClass().getSimpleName();
    public final EditorActivity selfRef = this;
    public BottomDialog backDialog;
    public AlertDialogBuilder alertDialog;

    /**
     * Static, so it outlives any single activity instance. createFragment reads it as the starting
     * bitmap for each tool, and the Android 14+ branch of saveImage compresses it.
     */
    public static Bitmap currentBitmap;
    public MainScreenBinding binding;
    /**
     * The file path of the image being edited. onSaveInstanceState stores it under "path" so a
     * recreated activity reloads the same file.
     */
    public String imagePath;

    public AutoFitHelper autoFitHelper;

    public BaseEditorFragment currentFragment = null;
    public Rect viewRect = null;


    public final ToolbarClickListener toolbarClickListener;

    /**
     * Time of the last accepted click, measured by SystemClock.elapsedRealtime. onClick compares
     * against it to drop repeats.
     */
    public long lastClickTime = 0;

    /**
     * Single worker thread, so MediaStore saves run off the main thread one at a time. onDestroy
     * shuts it down.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Bound to the main looper. The Android 14+ save path uses it to run SaveImageTask on the UI
     * thread after saveImage returns.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public boolean isSaving = false;

    /**
     * Set by SaveImageTask when writing the image failed.
     */
    public boolean saveFailed = false;

    /**
     * Kept so onDestroy can reach the same history and observer that onCreate registered.
     */
    public HistoryButtonListener historyButtons;

    public PermissionHelper permissionHelper;

    public ActivityResultLauncher permissionLauncher;

    /**
     * Result launchers have to be registered before the activity reaches STARTED, so the share
     * launcher is created here at construction. The permission launchers are created in onCreate.
     */
    public EditorActivity() {
        shareLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new AppIdHolder(28, this));
        toolbarClickListener = new ToolbarClickListener(4, this);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated before anything else because every later step reads views through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_editor);

        ActivityNavigator.applyLanguage(this, AdsHelper.getLanguageCode());

        // A launcher intent that lands in a task that already has activities just finishes, so the
        // existing task stays on screen and no second editor is stacked.
        if (!isTaskRoot()
                && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER)
                && getIntent().getAction() != null
                && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }
        // A fresh start reads the path from the intent extras; a recreation takes it from the
        // saved bundle.
        if (savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                imagePath = extras.getString("path");
            } else {
                // finish() does not return from onCreate. With imagePath still null, loadImage
                // below throws NullPointerException, and the catch there shows the toast and
                // finishes again.
                String errorMsg = getString(R.string.msg_unable_to_load);
                Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
                finish();
            }
        } else {
            imagePath = savedInstanceState.getString("path");
        }
        // No banner for pro users or when Analytics reports no connection; the preview frame is
        // then removed from layout with GONE.
        if (AdsHelper.isProUser() || !Analytics.isConnected(this)) {
            binding.previewFrame.setVisibility(View.GONE);
        } else {
            AdHelper.loadBannerAd(this, binding.previewFrame, binding.dividerView, binding.spacerView);
        }
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.language_bg));
        window.setNavigationBarColor(getResources().getColor(R.color.language_bg));
        // Hides the navigation bar in sticky immersive mode. onBackPressed copies these same flags
        // onto its dialog.
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        autoFitHelper = new AutoFitHelper(this);
        View header = binding.toolbarBinding.container;

        // Undo/redo buttons backed by a bitmap history
        HistoryButtonListener historyButtonListener = new HistoryButtonListener();
        // The observer wraps the button listener so that history changes can refresh the undo and
        // redo enabled state.
        BitmapHistory history = historyButtonListener.history = new BitmapHistory();
        HistoryObserver observer = new HistoryObserver(historyButtonListener);
        historyButtonListener.observer = observer;
        historyButtonListener.editor = this;
        View undoButton = historyButtonListener.previousButton = header.findViewById(R.id.uodo_btn);
        View redoButton = historyButtonListener.nextButton = header.findViewById(R.id.redo_btn);
        undoButton.setOnClickListener(historyButtonListener);
        redoButton.setOnClickListener(historyButtonListener);
        // Sets the buttons' starting state before any bitmap has been pushed.
        historyButtonListener.updateButtons();
        ArrayList listeners = history.listeners;
        // The contains check keeps the observer from being registered twice in the history's
        // listener list.
        if (!listeners.contains(observer)) {
            listeners.add(observer);
        }
        historyButtons = historyButtonListener;

        binding.toolbarBinding.icon.setOnClickListener(this);
        binding.toolbarBinding.title.setOnClickListener(this);
        binding.rateRow.setOnClickListener(toolbarClickListener);
        binding.moreAppRow.setOnClickListener(toolbarClickListener);
        binding.cancelSubRow.setOnClickListener(toolbarClickListener);
        binding.shareRow.setOnClickListener(toolbarClickListener);
        binding.privacyRow.setOnClickListener(toolbarClickListener);
        binding.footerRow.setOnClickListener(toolbarClickListener);
        binding.languageRow.setOnClickListener(toolbarClickListener);
        binding.adContainer.setOnClickListener(toolbarClickListener);
        binding.versionRow.setOnClickListener(toolbarClickListener);
        // The nine rows stay unclickable until loadImage finishes. If loading throws, they are
        // never enabled.
        setButtonsClickable(false);

        // Posting to settingsFrame makes the runnable run later on the UI thread, after onCreate
        // has returned.
        binding.settingsFrame.post(new androidx.activity.kagyoqhihepyqur_2(29, this));
        // The decode runs synchronously on the main thread. Any exception, including the null-path
        // case, shows the unable-to-load toast and closes the editor.
        try {
            loadImage(imagePath);
        } catch (Exception e) {
            e.printStackTrace();
            String errorMsg = getString(R.string.msg_unable_to_load);
            Toast.makeText(this, errorMsg, Toast.LENGTH_SHORT).show();
            finish();
        }
        // A single builder holds the permission prompt: the message and sub-message, OK wired to
        // ErrorDialogListener, and Cancel wired to DialogDismissListener. Each field is set by
        // casting params to AlertParams.
        AlertParams params = (AlertParams) (alertDialog = new AlertDialogBuilder(this)).params;
        params.message = params.context.getText(R.string.allow_permission);
        AlertParams subParams = (AlertParams) alertDialog.params;
        subParams.subMessage = subParams.context.getText(R.string.to_allow_permission_tap);
        AlertDialogBuilder positiveDialog = alertDialog;
        ErrorDialogListener positiveListener = new ErrorDialogListener(1, this);
        AlertParams positiveParams = (AlertParams) positiveDialog.params;
        positiveParams.positiveButtonText = positiveParams.context.getText(R.string.ok);
        ((AlertParams) positiveDialog.params).positiveButtonListener = positiveListener;
        AlertDialogBuilder negativeDialog = alertDialog;
        DialogDismissListener negativeListener = new DialogDismissListener(0);
        AlertParams negativeParams = (AlertParams) negativeDialog.params;
        negativeParams.negativeButtonText = negativeParams.context.getText(R.string.cancel);
        ((AlertParams) negativeDialog.params).negativeButtonListener = negativeListener;
        // Only below Android 10 does saving write a file path, which needs the storage permission.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            alertDialog.show();
        }
        // Both launchers on the helper are registered during onCreate, which is still before
        // STARTED. The helper itself is the result callback of the permission request.
        PermissionHelper helper = new PermissionHelper(this);
        permissionHelper = helper;
        helper.settingsLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                new EditorCallback(28, helper));
        PermissionHelper currentHelper = permissionHelper;
        RequestContract requestContract = new RequestContract();
        currentHelper.callback = new AppTaskHandler(28, this);
        permissionLauncher = currentHelper.permissionLauncher = registerForActivityResult(requestContract, currentHelper);
    }

    /**
     * Starts ShareActivity with the given extras through shareLauncher, so its result comes back
     * to the callback registered in the constructor. Non-pro users also get an interstitial right
     * after the launch.
     */
    public static void openShare(EditorActivity fromActivity, Bundle extras) {
        Intent intent = new Intent(fromActivity, ShareActivity.class);
        intent.putExtras(extras);
        fromActivity.shareLauncher.launch(intent);
        if (!AdsHelper.isProUser())
            AdHelper.showInterstitial(fromActivity);
    }

    /**
     * Assigned once, in the constructor.
     */
    public final ActivityResultLauncher shareLauncher;

    /**
     * A null bitmap is ignored. Otherwise the work is posted with runOnUiThread, so callers on
     * worker threads can use this method; the flag is passed along unchanged, and selectTool calls
     * it push.
     */
    public final void updateBitmap(Bitmap textureBitmap, boolean is) {
        if (textureBitmap == null) return;
        runOnUiThread(new rhwklptbdybdmix_2(2, this, textureBitmap, is));
    }

    /**
     * Takes the result of a confirmed tool, the fragments' shared preview, into the current bitmap
     * and, with push, into the history.
     */
    public final void selectTool(EditorTool tool, boolean push) {
        updateBitmap(BaseEditorFragment.previewBitmap, push);
    }

    /** The storage permission that saving needs below Android 14 was granted: save now. */
    public final void onPermissionGranted() {
        saveImage();
    }

    /**
     * Below Android 14, a MediaStore row is created here and the writing is queued on the executor
     * as SaveImageTask mode 0. On 14 and later, a JPEG is written synchronously on the calling
     * thread, and SaveImageTask mode 1 gets a file URI.
     */
    public final void saveImage() {
        if (!PermissionHelper.isAndroid14OrLater()) {
            // The millisecond timestamp keeps names distinct unless two saves fall within the same
            // millisecond.
            String uniqueName = "insta_filter_" + System.currentTimeMillis() + ".jpg";
            Uri collection;
            // From Android 10, the volume is looked up by name; earlier versions use the fixed
            // external images URI.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                collection = MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
            } else {
                collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
            }
            ContentValues contentValues = new ContentValues();
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // RELATIVE_PATH exists only from Android 10, so the Pictures/InstaFilter subfolder
                // is requested through MediaStore rather than created by hand.
                contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH,
                        Environment.DIRECTORY_PICTURES + File.separator + "InstaFilter");
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, uniqueName);
                contentValues.put(MediaStore.MediaColumns.TITLE, uniqueName);
            } else {
                // Before Android 10, the folder is created directly and its absolute file path
                // goes into the DATA column.
                File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/InstaFilter");
                if (!directory.exists()) directory.mkdirs();
                File file = new File(directory.getAbsolutePath() + "/" + uniqueName);
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, uniqueName);
                contentValues.put(MediaStore.MediaColumns.TITLE, uniqueName);
                contentValues.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            }
            // The returned row URI is handed as-is to SaveImageTask, which writes the image into
            // it.
            Uri itemUri = getApplicationContext().getContentResolver()
                    .insert(collection, contentValues);
            Runnable myTask = new SaveImageTask(this, itemUri, 0);
            executor.execute(myTask);
        } else {
            File cachePath = new File(getCacheDir(), "/Image/");
            // Pattern: day, month, two-digit year, 12-hour clock hour, minutes, seconds,
            // milliseconds.
            SimpleDateFormat sdf = new SimpleDateFormat("ddMMyyhhmmssSSS");
            String currentDateandTime = sdf.format(new Date());
            String name = "Images_" + currentDateandTime + ".jpg";
            if (!cachePath.exists()) cachePath.mkdirs();
            File cacheFile = new File(cachePath, name);
            try {
                // Quality 90 JPEG. If opening or writing throws, the stack trace is printed and no
                // SaveImageTask is posted.
                FileOutputStream outputStream = new FileOutputStream(String.valueOf(cacheFile));
                currentBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                outputStream.close();
                Uri itemUri = Uri.fromFile(cacheFile);
                // Posted rather than run inline, so the task runs after saveImage has returned to
                // its caller.
                mainHandler.post(new SaveImageTask(this, itemUri, 1));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * The animator is linear, because a null interpolator means linear. It runs 200 ms, or 300 ms
     * for CropFragment. With anim true, the fragment is added to toolbarFrame and the animator
     * goes to GridItemHolder without being started here. With anim false, the animator starts
     * immediately.
     */
    public final void showFragment(final boolean anim, BaseEditorFragment fragment) {
        final boolean crop = fragment instanceof CropFragment;
        final ValueAnimator animator = ValueAnimator.ofFloat(0, 1);
        animator.setInterpolator(null);
        animator.setDuration(200);
        if (crop) {
            animator.setDuration(300);
        }
        if (anim) {
            binding.toolbarFrame.setVisibility(View.VISIBLE);
            FragmentManager manager =
                    getSupportFragmentManager();
            BackStackRecord transaction =
                    new BackStackRecord(manager);
            // Adds the fragment into toolbarFrame with no tag and commits it without allowing
            // state loss.
            transaction.doAddOp(binding.toolbarFrame.getId(), fragment, null, 1);
            transaction.commitInternal(false);
            fragment.gridItemHolder = new GridItemHolder(this, fragment, animator);
        } else {
            Rect rectOld = fragment.clipRect;
            if (rectOld != null && viewRect != null) {
                float scaleX = rectOld.width() / (float) viewRect.width();
                float scaleY = fragment.clipRect.height() / (float) viewRect.height();
            }
            animator.start();
        }
        // Both listeners are attached after the branch above, so in the anim false branch they are
        // added just after start().
        animator.addUpdateListener(new AnimatorListener(crop, fragment));
        animator.addListener(new ActivityHolder(1, this, fragment, anim));
    }

    @Override
    public void onClick(View v) {
        // Debounce example: a click at 4500 ms after one accepted at 4000 ms gives 500 < 1000 and
        // is dropped, and lastClickTime stays at 4000.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // The icon opens the discard dialog through onBackPressed; the title saves.
        if (v == binding.toolbarBinding.icon) {
            onBackPressed();
        } else if (v == binding.toolbarBinding.title) {
            saveImage();
        }
    }

    /**
     * Toggles exactly the nine rows that onCreate wired to toolbarClickListener.
     */
    public final void setButtonsClickable(boolean clickable) {
        binding.rateRow.setClickable(clickable);
        binding.moreAppRow.setClickable(clickable);
        binding.cancelSubRow.setClickable(clickable);
        binding.shareRow.setClickable(clickable);
        binding.privacyRow.setClickable(clickable);
        binding.footerRow.setClickable(clickable);
        binding.languageRow.setClickable(clickable);
        binding.adContainer.setClickable(clickable);
        binding.versionRow.setClickable(clickable);
    }

    public final BaseEditorFragment createFragment(OverlayType type) {
        // Recorded before the type is matched, so even a type with no fragment is stored in
        // TextPrefs.
        TextPrefs.overlayType = type;
        final BaseEditorFragment fragment;
        if (type == OverlayType.CROP) {
            fragment = new CropFragment();
        } else if (type == OverlayType.FILTER) {
            fragment = new FilterEditFragment();
        } else if (type == OverlayType.OVERLAY) {
            fragment = new OverlayFragment();
        } else if (type == OverlayType.ADJUSTMENT) {
            fragment = new AdjustmentFragment();
        } else if (type == OverlayType.SHARPEN) {
            fragment = new SharpenFragment();
        } else if (type == OverlayType.VIGNETTE) {
            fragment = new VignetteFragment();
        } else if (type == OverlayType.FOCUS) {
            fragment = new FocusFragment();
        } else if (type == OverlayType.TEXT) {
            fragment = new TextEditorFragment();
        } else if (type == OverlayType.STICKER) {
            fragment = new StickerFragment();
        } else {
            fragment = null;
        }

        // An unmatched type returns null before the shared static bitmaps are touched.
        if (fragment == null) return null;
        Bitmap bitmap = currentBitmap;
        int frameWidth = binding.settingsFrame.getWidth();
        int frameHeight = binding.settingsFrame.getHeight();
        // Source and preview both start as the very same object as currentBitmap. selectTool later
        // commits whatever previewBitmap then refers to.
        BaseEditorFragment.sourceBitmap = bitmap;
        BaseEditorFragment.previewBitmap = bitmap;
        return fragment;
    }

    @Override
    public final void onBackPressed() {
        // A new BottomDialog is built on every back press. It cannot be dismissed by touching
        // outside or pressing back, so the user has to pick discard or continue.
        backDialog = new BottomDialog(EditorActivity.this);
        backDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        backDialog.setContentView(R.layout.bottom_sheet_back_press);
        backDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
        backDialog.setCanceledOnTouchOutside(false);
        backDialog.setCancelable(false);
        if (backDialog.getWindow() != null)
            backDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Window window = backDialog.getWindow();
        if (null != window) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            window.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            GradientDrawable gradientDrawable = new GradientDrawable();
            GradientDrawable backgroundColor = new GradientDrawable();
            backgroundColor.setShape(GradientDrawable.RECTANGLE);
            backgroundColor.setColor(getResources().getColor(R.color.language_bg));
            Drawable[] backgroundLayer = new Drawable[]{gradientDrawable, backgroundColor};
            LayerDrawable layerDrawable = new LayerDrawable(backgroundLayer);
            // Insetting layer 1 by the full display height pushes the colored rectangle down past
            // the screen; layer 0 is an empty GradientDrawable.
            layerDrawable.setLayerInsetTop(1, displayMetrics.heightPixels);
            window.setBackgroundDrawable(layerDrawable);
        }

        LottieAnimationView exitAnim = backDialog.findViewById(R.id.exitAnim);
        exitAnim.setAnimation("exit_anim_emoji.json");

        ConstraintLayout frmAdsMain = backDialog.findViewById(R.id.frmAdsMain);
        TextView loadingAds = backDialog.findViewById(R.id.loadingAds);
        ViewGroup adContainerBig = backDialog.findViewById(R.id.native_banner_ad_containerBig);
        TextView msg = backDialog.findViewById(R.id.msg);
        msg.setText(R.string.if_you_go_back);
        TextView title = backDialog.findViewById(R.id.title);
        title.setText(R.string.ohhh_discard_changes);
        TextView discard = backDialog.findViewById(R.id.discard_no);
        TextView continue_editing = backDialog.findViewById(R.id.discard_yes);
        discard.setText(R.string.discard);
        // Both buttons use DialogDismissClickListener on this activity, told apart by the mode
        // argument: 0 for discard and 1 for continue editing.
        discard.setOnClickListener(new DialogDismissClickListener(this, 0));
        continue_editing.setText(R.string.continue_editing);
        continue_editing.setOnClickListener(new DialogDismissClickListener(this, 1));

        // Shown while not focusable so that the activity's immersive flags can be copied onto the
        // dialog before it takes focus. Clearing the flag afterwards lets the dialog receive
        // input.
        if (backDialog.getWindow() != null) {
            backDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        }
        backDialog.show();
        backDialog.getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility());
        backDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // shutdownNow interrupts a running save and drops any queued ones.
        if (executor != null && !executor.isShutdown()) {
            executor.shutdownNow();
        }
        if (historyButtons != null && historyButtons.history != null) {
            BitmapHistory history = historyButtons.history;
            HistoryObserver observer = historyButtons.observer;
            // Removing the observer first stops history updates from reaching this activity's
            // buttons.
            if (observer != null) {
                ArrayList listeners = history.listeners;
                if (listeners.contains(observer)) {
                    listeners.remove(observer);
                }
            }
            BitmapHistory currentHistory = historyButtons.history;
            // Recycle all history bitmaps
            synchronized (currentHistory) {
                for (Bitmap bmp : (LinkedList<Bitmap>) currentHistory.bitmaps) {
                    if (bmp != null && !bmp.isRecycled()) {
                        bmp.recycle();
                    }
                }
                currentHistory.bitmaps.clear();
                currentHistory.notifyListeners();
            }
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("path", imagePath);
    }

    /**
     * Two-pass decode through the helper's shared Options object. The first pass reads only the
     * bounds; the second decodes with a power-of-two sample size. A null path throws
     * NullPointerException before any decoding.
     */
    public final void loadImage(String path) {
        AutoFitHelper helper = this.autoFitHelper;
        BitmapFactory.Options options = (BitmapFactory.Options) helper.options;
        options.inJustDecodeBounds = true;
        if (path == null) {
            ((Context) helper.context).getResources();
            throw new NullPointerException();
        }
        // First pass reads only the image size
        BitmapFactory.decodeFile(path, options);
        BitmapFactory.Options boundsOptions = (BitmapFactory.Options) helper.options;
        int outWidth = boundsOptions.outWidth;
        int outHeight = boundsOptions.outHeight;
        int orientation = 0;
        boundsOptions.inJustDecodeBounds = false;
        int sampleSize;
        // Example: 1000x900 gives halves 500 and 450, which are below 800 at size 1, so the size
        // stays 1. Example: 4000x3000 gives halves 2000 and 1500; size 1 passes, size 2 gives 1000
        // and 750 and fails, so 2 is used and the image decodes at 2000x1500.
        if (outHeight <= 800 && outWidth <= 800) {
            sampleSize = 1;
        } else {
            // Largest power of two that keeps both halved sides at least 800 px
            int halfHeight = outHeight / 2;
            int halfWidth = outWidth / 2;
            for (sampleSize = 1; halfHeight / sampleSize >= 800 && halfWidth / sampleSize >= 800; sampleSize *= 2) {}
        }
        options.inSampleSize = sampleSize;
        Bitmap decoded = BitmapFactory.decodeFile(path, (BitmapFactory.Options) helper.options);
        ((BitmapFactory.Options) helper.options).inSampleSize = 1;
        try {
            // If EXIF cannot be read, orientation stays 0, which is treated the same as 1: no
            // rotation.
            orientation = new ExifInterface(path).getAttributeInt("Orientation", 1);
        } catch (Exception e) {}
        Bitmap rotated;
        // Any other EXIF value is turned into a matrix. If building the rotated copy runs out of
        // memory or throws, the unrotated bitmap is kept.
        if (orientation != 0 && orientation != 1) {
            try {
                try {
                    rotated = Bitmap.createBitmap(decoded, 0, 0, decoded.getWidth(), decoded.getHeight(),
                            AutoFitHelper.getOrientationMatrix(orientation), true);
                } catch (OutOfMemoryError e) {
                    e.printStackTrace();
                    rotated = decoded;
                }
            } catch (Exception e) {
                e.printStackTrace();
                rotated = decoded;
            }
        } else {
            rotated = decoded;
        }
        // The source is recycled only when createBitmap produced a separate object, so the bitmap
        // passed on is never recycled.
        if (decoded != rotated) {
            decoded.recycle();
        }
        // The loaded image is pushed as the first state, and setButtonsClickable then opens the
        // rows once it is queued.
        updateBitmap(rotated, true);
        setButtonsClickable(true);
    }
}
