/*
 * Shows the images the app has saved in a two-column grid, and picks where they come from based on
 * PermissionHelper.isAndroid14OrLater(). When that is false, onCreate fills imageFiles with File
 * objects from the InstaFilter folder under the shared Pictures directory, and refreshGallery
 * binds them through a CreationListAdapter, with a banner ad for connected non-pro users.
 * Otherwise onCreate collects path strings from the Image folder under InstaApplication.cachePath
 * into imagePaths, and refreshGallery binds a MultiTypeAdapter. onCreate must fill the lists
 * before refreshGallery reads them.
 */
package insta.filter.instafilter.activities;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;

import androidx.activity.jlwbfjkrniqdtxy_2;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import analytics.Analytics;

import ads.AdHelper;

import ads.config.AdsHelper;

import app.ads.revenue.ActivityNavigator;

import app.databinding.ListContentBinding2;

import app.imagefilter.LazyOptionalDelegate;

import app.permission.GridSpacingDecoration;
import app.permission.PermissionHelper;

import insta.filter.instafilter.InstaApplication;
import insta.filter.instafilter.R;
import insta.filter.instafilter.ads.AppOpenManager;

import callbacks.EditorCallback;

import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;

import evmeza.CreationListAdapter;
import evmeza.MultiTypeAdapter;

public class MyCreationActivity extends BaseActivity implements View.OnClickListener {
    public static final int INITIAL_VALUE;
    /**
     * Created once by refreshGallery and then reused; it holds the same imageFiles list object, so
     * it sees later changes to that list.
     */
    public CreationListAdapter galleryAdapter;
    public ListContentBinding2 binding;
    /**
     * Filled only when isAndroid14OrLater() is false and stays null otherwise; refreshGallery
     * reads it only in that same branch.
     */
    public ArrayList imageFiles;
    public MultiTypeAdapter recentAdapter;
    /**
     * Paths of the regular files found in the cache Image folder, used only when
     * isAndroid14OrLater() is true.
     */
    public final ArrayList<String> imagePaths = new ArrayList<>();
    public boolean pendingAdCheck = false;

    static {
        INITIAL_VALUE = 0;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = (ListContentBinding2) DataBindingUtil.setContentView(this, R.layout.activity_my_creation);
        InstaApplication application = InstaApplication.instance;
        ActivityNavigator.applyLanguage(this, AdsHelper.getLanguageCode());
        // Close this extra instance when the app is launched again from the launcher
        if (!isTaskRoot() && getIntent().hasCategory("android.intent.category.LAUNCHER") && getIntent().getAction() != null && getIntent().getAction().equals("android.intent.action.MAIN")) {
            // Returning right after finish() skips all the setup below for this discarded
            // instance.
            finish();
            return;
        }
        Window window = getWindow();
        window.addFlags(Integer.MIN_VALUE);
        window.setStatusBarColor(getResources().getColor(R.color.language_bg));
        window.setNavigationBarColor(getResources().getColor(R.color.language_bg));
        getWindow().getDecorView().setSystemUiVisibility(4098);
        this.binding.toolbarInclude.image.setVisibility(View.GONE);
        this.binding.toolbarInclude.cover.setOnClickListener(this);
        this.binding.toolbarInclude.label.setText(getString(R.string.text_creation));
        if (!PermissionHelper.isAndroid14OrLater()) {
            this.imageFiles = new ArrayList();
            String path = jlwbfjkrniqdtxy_2.import_(new StringBuilder("/storage/emulated/0/").append(Environment.DIRECTORY_PICTURES), File.separator, "InstaFilter");
            File[] listFiles = new File(path).listFiles();
            // listFiles returns null when the folder is missing or is not a directory; imageFiles
            // then stays empty and refreshGallery shows the empty text.
            if (listFiles != null) {
                Collections.addAll(this.imageFiles, listFiles);
                // Reverses the order listFiles returned; java.io.File does not specify that order,
                // so the grid follows whatever the file system reports.
                Collections.reverse(this.imageFiles);
            }
            refreshGallery();
            return;
        }
        File file = new File(jlwbfjkrniqdtxy_2.import_(new StringBuilder(), InstaApplication.cachePath, "/Image"));
        File[] listFiles;
        // A missing or empty folder shows the empty text and returns before refreshGallery, so no
        // adapter is attached in that case.
        if (!file.exists() || (listFiles = file.listFiles()).length <= 0) {
            this.binding.emptyText.setVisibility(View.VISIBLE);
            return;
        }
        for (File file2 : listFiles) {
            // Only regular files are added and subfolders are skipped, so a folder holding only
            // subfolders reaches refreshGallery with an empty list.
            if (file2.isFile()) {
                this.imagePaths.add(file2.getPath());
                PrintStream printStream = System.out;
                file2.getPath();
                printStream.getClass();
            }
        }
        refreshGallery();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // When PermissionHelper.denied or pendingAdCheck is set, non-pro users get the app-open
        // manager switched back on; otherwise its state is left unchanged.
        if (PermissionHelper.denied || this.pendingAdCheck) {
            InstaApplication application = InstaApplication.instance;
            if (AdsHelper.isProUser()) {
                return;
            }
            AppOpenManager.getInstance().isEnabled = true;
        }
    }

    /**
     * listContainer is hidden on every call before either branch runs.
     */
    public final void refreshGallery() {
        ListContentBinding2 listContentBinding2 = this.binding;
        listContentBinding2.listContainer.setVisibility(View.GONE);
        if (!PermissionHelper.isAndroid14OrLater()) {
            // An empty imageFiles shows only the empty text and also hides the ad container.
            if (this.imageFiles.size() <= 0) {
                this.binding.recyclerView.setVisibility(View.GONE);
                this.binding.emptyText.setVisibility(View.VISIBLE);
                this.binding.emptyContainer.setVisibility(View.GONE);
            } else {
                InstaApplication application = InstaApplication.instance;
                // The banner loads only for non-pro users with a connection, and the two dividers
                // are handed to AdHelper together with its container.
                if (AdsHelper.isProUser() || !Analytics.isConnected(this)) {
                    this.binding.emptyContainer.setVisibility(View.GONE);
                } else {
                    ListContentBinding2 listContentBinding22 = this.binding;
                    AdHelper.loadBannerAd(this, listContentBinding22.emptyContainer, listContentBinding22.bottomDivider, listContentBinding22.topDivider);
                    this.binding.emptyContainer.setVisibility(View.VISIBLE);
                }
                this.binding.recyclerView.setVisibility(View.VISIBLE);
                CreationListAdapter creationListAdapter = this.galleryAdapter;
                if (creationListAdapter == null) {
                    ArrayList arrayList = this.imageFiles;
                    CreationListAdapter creationListAdapter2 = new CreationListAdapter();
                    creationListAdapter2.activity = this;
                    creationListAdapter2.files = arrayList;
                    if (Build.VERSION.SDK_INT >= 29) {
                        MediaStore.Images.Media.getContentUri("external");
                    } else {
                        Uri uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    }
                    this.galleryAdapter = creationListAdapter2;
                    creationListAdapter = creationListAdapter2;
                }
                // The RecyclerView is set up only while it has no adapter, so repeated calls don't
                // add another spacing decoration or replace the callback.
                if (this.binding.recyclerView.getAdapter() == null) {
                    this.binding.recyclerView.setHasFixedSize(false);
                    this.binding.recyclerView.setLayoutManager(new GridLayoutManager(2));
                    GridSpacingDecoration spacingDecoration = new GridSpacingDecoration();
                    spacingDecoration.spanCount = 2;
                    spacingDecoration.spacing = 50;
                    spacingDecoration.vertical = true;
                    this.binding.recyclerView.addItemDecoration(spacingDecoration);
                    this.binding.recyclerView.setAdapter(creationListAdapter);
                    creationListAdapter.callback = new EditorCallback(27, this);
                }
            }
            return;
        }
        final ArrayList<String> imagePaths = this.imagePaths;
        // With an empty imagePaths nothing here changes, so the empty text keeps the visibility
        // the layout gives it.
        if (imagePaths.size() > 0) {
            this.binding.emptyText.setVisibility(View.GONE);
            this.binding.recyclerView.setVisibility(View.VISIBLE);
            // The reversal happens in place on the field, so each call flips the stored order
            // again.
            Collections.reverse(imagePaths);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(2);
            this.binding.recyclerView.setLayoutManager(gridLayoutManager);
            // A new adapter is built on every call in this branch, unlike the reused
            // galleryAdapter.
            MultiTypeAdapter multiTypeAdapter = new MultiTypeAdapter(this, imagePaths);
            this.recentAdapter = multiTypeAdapter;
            this.binding.recyclerView.setAdapter(multiTypeAdapter);
            this.recentAdapter.selected = new LazyOptionalDelegate(this);
        }
    }

    @Override
    public void onClick(View v) {
        // Only a view with the id action_back finishes the screen; clicks from other views are
        // ignored.
        if (v.getId() == R.id.action_back) {
            finish();
        }
    }
}
