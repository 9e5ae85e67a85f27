/*
 * Shows the device's images for picking once media read permission is in place. onCreate sets up
 * the binding, language, window and a loading dialog, then calls refreshPermissionUi. On Android
 * 14 and later, refreshPermissionUi shows or hides the partial-access prompt views from the two
 * media permissions and may then call loadImages. loadImages shows the blocking dialog and queues
 * a TaskRunner on the single-thread executor; showImages later puts a list into an ImageAdapter on
 * gridView. Header clicks are debounced, and they either open this app's system settings page or
 * start the permission request whose code 10086 is matched in onRequestPermissionsResult. Back
 * first returns from gridView to recyclerView and only then finishes.
 */
package insta.filter.instafilter.activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.databinding.DataBindingUtil;

import app.crop.handler.DialogClickListener;
import app.databinding.MainBindingBase;
import app.imagefilter.DialogDismissListener;
import app.imagefilter.ImageAdapter;
import app.imagefilter.TaskRunner;
import app.core.AppTaskHandler;
import compat.ContextHelper;
import app.ads.revenue.ActivityNavigator;
import app.permission.PermissionCallback;
import app.permission.PermissionHelper;

import ads.config.AdsHelper;

import insta.filter.instafilter.R;
import insta.filter.instafilter.ads.AppOpenManager;

import callbacks.EditorCallback;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import evmeza.MultiTypeAdapter;

/**
 * Registers itself as the click listener for the header and permission views, and as the
 * PermissionCallback for permission outcomes.
 */
public class ImageSelectionActivity extends BaseActivity implements View.OnClickListener, PermissionCallback {
    // Member Variables
    public MainBindingBase binding;
    /**
     * Created on the first non-empty showImages call and reused after that, so the grid keeps one
     * adapter instance.
     */
    public ImageAdapter adapter;
    public ArrayList imageList;
    public MultiTypeAdapter helper;
    /**
     * Points at this same instance, so the adapter and settingsLauncher can be reached from
     * expressions that need an explicit reference to the activity.
     */
    public final ImageSelectionActivity self = this;
    /**
     * A single worker thread, so each TaskRunner queued by loadImages runs off the main thread and
     * one at a time, in the order submitted.
     */
    public final ExecutorService executor = Executors.newSingleThreadExecutor();
    /**
     * Runnables posted to this handler run on the main thread, where view changes must happen.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Time of the last accepted click, from elapsedRealtime in milliseconds; onClick reads and
     * updates it.
     */
    public long lastClickTime = 0;
    /**
     * Built once in onCreate, before the first possible loadImages call, and reused for every
     * load.
     */
    public AlertDialog dialog;


    /**
     * An empty list changes nothing, so the grid keeps whatever it showed before. Otherwise the
     * list is assigned to the adapter's items field by reference, and setAdapter runs only while
     * the grid has no adapter, so later calls just notify the change.
     */
    public final void showImages(ArrayList images) {
        if (images.size() > 0) {
            if (adapter == null) {
                adapter = new ImageAdapter(this, self);
            }
            ImageAdapter imgAppender = adapter;
            imgAppender.items = images;
            imgAppender.notifyDataSetChanged();
            if (binding.gridView.getAdapter() == null) {
                binding.gridView.setAdapter(adapter);
            }
        }
    }

    /**
     * Called from onCreate, onResume and onBackPressed. Calling it again only replaces the same
     * listeners on all five views with this activity.
     */
    public final void updateHeader(String str) {
        binding.toolbarBack.label.setText(str);
        binding.toolbarBack.cover.setOnClickListener(this);
        binding.subtitleText.setOnClickListener(this);
        binding.learnImageText.setOnClickListener(this);
        binding.toolbarBack.image.setOnClickListener(this);
        binding.titleText.setOnClickListener(this);
    }

    /**
     * Static, so the value is shared by every instance of this activity; onResume reads it to turn
     * app-open ads back on for non-pro users.
     */
    public static Boolean permissionPending = Boolean.FALSE;

    /**
     * With storage permission already held, adds this activity to the app-open manager's excluded
     * list and loads images straight away. Without it, the request uses code 10086, which
     * onRequestPermissionsResult checks for before acting.
     */
    public final void requestStoragePermission() {

        if (PermissionHelper.hasStoragePermission(this)) {
            AppOpenManager.getInstance().excludedActivities.add(ImageSelectionActivity.class);
            AppOpenManager.getInstance().excludedActivities.add(ImageSelectionActivity.class);
            loadImages();
        } else {
            String[] permissions = PermissionHelper.getPermissions(this, 1);
            new ArrayList<>().add(permissions);
            requestPermissions(permissions, 10086);
        }
    }

    // Interface Implementation (Click Listener)
    @Override
    public void onClick(View view) {
        // Debounce
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        // Only accepted clicks move the timestamp. For example, after a click accepted at 5000 ms,
        // a click at 5600 is dropped (600 < 1000) and a click at 6100 is accepted.
        lastClickTime = SystemClock.elapsedRealtime();

        // Back Button
        if (view == binding.toolbarBack.cover) {
            onBackPressed();
        }
        // Settings / Permission
        else {
            // Both settings texts send the same app-details intent through settingsLauncher, so
            // its AppTaskHandler receives the return from the settings screen.
            ActivityResultLauncher<Intent> launcher = self.settingsLauncher;
            Intent intent;
            if (view == binding.subtitleText) {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package: URI picks which app's details page opens, so it names this app's
                // package literally.
                intent.setData(Uri.parse("package:insta.filter.instafilter"));
                launcher.launch(intent);
            } else if (view == binding.learnImageText) {
                intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.setData(Uri.parse("package:insta.filter.instafilter"));
                launcher.launch(intent);
            } else if (view == binding.toolbarBack.image) {
                int m = ContextHelper.checkPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
                // The request is made when either partial or full image access is missing.
                if (m != PackageManager.PERMISSION_GRANTED || ContextHelper.checkPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    requestStoragePermission();
                }
            } else if (view == binding.titleText) {
                // Leads to loadImages right away if storage permission is already held, and to a
                // permission request otherwise.
                requestStoragePermission();
            }
        }
    }

    // Lifecycle Methods
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every later step reads views through binding, so this assignment must come first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_selection);

        ActivityNavigator.applyLanguage(this, AdsHelper.getLanguageCode());

        // Finish when launched from the launcher on top of an existing task
        boolean isTaskRoot = isTaskRoot();
        // The early return skips the window, dialog and permission setup for the instance that is
        // about to close.
        if (!isTaskRoot && getIntent().hasCategory(Intent.CATEGORY_LAUNCHER) && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_MAIN)) {
            finish();
            return;
        }

        // Window Setup
        android.view.Window window = getWindow();
        window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.language_bg));
        window.setNavigationBarColor(getResources().getColor(R.color.language_bg));
        // Hides the navigation bar; with IMMERSIVE_STICKY a swipe shows it only for a moment.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Dialog Setup
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
        dialogBuilder.setView(getLayoutInflater().inflate(R.layout.dialog_box, null));
        // This has to exist before refreshPermissionUi runs, because that method can reach
        // loadImages, which shows the dialog.
        dialog = dialogBuilder.create();


        updateHeader(getString(R.string.album));
        refreshPermissionUi();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Turns app-open ads back on only when the shared flag is set and the user is not pro.
        if (permissionPending) {
            if (!AdsHelper.isProUser()) {
                AppOpenManager.getInstance().isEnabled = true;
            }
        }
        // Each resume, including the first, puts the album list back in front of the grid and
        // resets the header title.
        binding.gridView.setVisibility(View.GONE);
        binding.recyclerView.setVisibility(View.VISIBLE);
        updateHeader(getString(R.string.album));
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's home item goes through the same two-step back logic.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public final void onBackPressed() {
        // Back from the grid returns to the album list; a second back finishes the activity.
        if (binding.gridView.getVisibility() == View.VISIBLE) {
            binding.gridView.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            updateHeader(getString(R.string.album));
        } else {
            finish();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // A null result array counts as an empty one, so it is read as a denial. Only the first
        // entry decides, even when several permissions were requested.
        int[] safeResults = grantResults == null ? new int[0] : grantResults;
        boolean granted = safeResults.length > 0 && safeResults[0] == PackageManager.PERMISSION_GRANTED;

        if (requestCode == 10086) {
            if (!granted) {
                // Permission Denied
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogCustom);
                // The denial dialog offers OK and Cancel, handled by DialogClickListener and
                // DialogDismissListener.
                builder.setMessage(R.string.to_allow_permission_tap_ok)
                        .setPositiveButton(R.string.ok, new DialogClickListener(3, this))
                        .setNegativeButton(R.string.cancel, new DialogDismissListener(1))
                        .create().show();
                // After a denial, this can still load images if Android 14 partial access was
                // granted; the ad container is then hidden.
                refreshPermissionUi();
                binding.constraintAds.setVisibility(View.GONE);
            } else {
                // Permission Granted
                if (!AdsHelper.isProUser()) {
                    // Pro users stay on the excluded list; for everyone else the activity is taken
                    // off it once permission is granted.
                    AppOpenManager apop = AppOpenManager.getInstance();
                    apop.excludedActivities.remove(ImageSelectionActivity.class);
                }
                loadImages();
            }
        }
    }

    // Launchers
    public final ActivityResultLauncher<Intent> settingsLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new AppTaskHandler(29, this)
    );

    /**
     * Registered in field initializers, which run while the activity is constructed and so before
     * it is started, as the Activity Result API requires; EditorCallback receives results launched
     * through this launcher.
     */
    public final ActivityResultLauncher<Intent> permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new EditorCallback(29, this)
    );

    // Helpers
    public final void refreshPermissionUi() {
        // Switches the UI based on the granted media permissions
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            // On Android 14 and later without partial visual access, the early return leaves every
            // view as it is and loads nothing.
            int m = ContextHelper.checkPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
            int img = ContextHelper.checkPermission(this, Manifest.permission.READ_MEDIA_IMAGES);
            if (m != PackageManager.PERMISSION_GRANTED) return;

            // Partial access without full READ_MEDIA_IMAGES shows the prompt views, including the
            // toolbar image that requests full access, and then still loads images.
            if (img != PackageManager.PERMISSION_GRANTED) {
                binding.rootLayout.setVisibility(View.VISIBLE);
                binding.toolbarBack.image.setVisibility(View.VISIBLE);
                binding.recyclerView.setVisibility(View.VISIBLE);
            } else {
                binding.backButton.setVisibility(View.GONE);
                binding.emptyText.setVisibility(View.GONE);
                binding.titleText.setVisibility(View.GONE);
                binding.recyclerView.setVisibility(View.VISIBLE);
                binding.toolbarBack.image.setVisibility(View.GONE);
                binding.rootLayout.setVisibility(View.GONE);
                // With full image access, this checks PermissionHelper's storage permission as
                // well before loading.
                if (!PermissionHelper.hasStoragePermission(this)) return;
            }
        } else {
            // Below Android 14 the prompt views are hidden and loading always goes ahead.
            binding.backButton.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.GONE);
            binding.titleText.setVisibility(View.GONE);
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.toolbarBack.image.setVisibility(View.GONE);
            binding.rootLayout.setVisibility(View.GONE);
        }
        // Reached below Android 14, with partial-only access, or with full access plus storage
        // permission.
        loadImages();
    }

    /**
     * Also called directly from requestStoragePermission and onRequestPermissionsResult, so it
     * repeats the Android 14 view switching instead of depending on refreshPermissionUi.
     */
    public final void loadImages() {
        binding.topLayout.setVisibility(View.GONE);
        binding.constraintAds.setVisibility(View.VISIBLE);
        // Additional Android 14 hidden layout logic
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            int m = ContextHelper.checkPermission(this, Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED);
            if (m == PackageManager.PERMISSION_GRANTED) {
                if (ContextHelper.checkPermission(this, Manifest.permission.READ_MEDIA_IMAGES) != PackageManager.PERMISSION_GRANTED) {
                    binding.rootLayout.setVisibility(View.VISIBLE);
                    binding.toolbarBack.image.setVisibility(View.VISIBLE);
                } else {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.backButton.setVisibility(View.GONE);
                    binding.emptyText.setVisibility(View.GONE);
                    binding.titleText.setVisibility(View.GONE);
                    binding.toolbarBack.image.setVisibility(View.GONE);
                    binding.rootLayout.setVisibility(View.GONE);
                }
            }
        }

        // The dialog cannot be dismissed by touch or back while the background task runs. It is
        // not shown when the activity is finishing, because a dialog cannot be shown on a window
        // that is going away.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        if (!isFinishing()) dialog.show();

        // Execute logic in background
        TaskRunner taskRunner = new TaskRunner(3, this);
        // Queued on the single-thread executor, so back-to-back loads run one after another.
        executor.execute(taskRunner);
    }
}
