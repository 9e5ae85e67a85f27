/*
 * Runs one of several UI or background jobs, chosen by action, against a target whose type depends
 * on that action: an ActivityHolder for 0 and 1, a TaskRunner for 2, an ImageSelectionActivity for
 * 3, a SplashActivity for 4, a TextActivity for 5 and an AppOpenManager for any other value.
 * Actions 3 and 2 form a chain. Action 3 fills the activity's imageList with photo albums from
 * MediaStore and posts TaskRunner(2, this). Action 2 then builds the list, the native ad area and
 * the header. Action 4 and the default hand the owner's appOpenAd an AdCallback that wraps this
 * runner.
 */
package app.imagefilter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.ads.nativead.NativeAd;

import evmeza.MultiTypeAdapter;
import ads.config.AdsHelper;
import ads.AdHelper;
import analytics.Analytics;
import app.databinding.MainBindingBase;
import app.permission.PermissionHelper;
import dialogs.ErrorDialogListener;
import app.editor.BaseEditorFragment;
import holders.ActivityHolder;
import app.ads.revenue.AppUtils;

import insta.filter.instafilter.InstaApplication;
import insta.filter.instafilter.R;
import insta.filter.instafilter.activities.EditorActivity;
import insta.filter.instafilter.activities.ImageSelectionActivity;
import insta.filter.instafilter.activities.SplashActivity;
import insta.filter.instafilter.activities.TextActivity;
import insta.filter.instafilter.ads.AppOpenManager;

import java.util.ArrayList;

public final class TaskRunner implements java.lang.Runnable {

    /**
     * Selects the case in run. Each value expects a different target type, and a wrong pairing
     * fails with ClassCastException.
     */
    public final int action;
    public final Object target;

    public TaskRunner(int action, Object target) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0:
                try {
                    // Case 0: target is an ActivityHolder whose activity is an EditorActivity and
                    // whose fragment is an BaseEditorFragment.
                    FragmentManager supportFragmentManager = ((EditorActivity) ((ActivityHolder) target).activity).getSupportFragmentManager();
                    supportFragmentManager.getClass();
                    // The removal transaction is built by hand. commitInternal's argument is the
                    // androidx allow-state-loss flag, so this first commit can throw
                    // IllegalStateException once the activity's state has been saved.
                    BackStackRecord transaction = new BackStackRecord(supportFragmentManager);
                    transaction.remove((BaseEditorFragment) ((ActivityHolder) target).fragment);
                    transaction.commitInternal(false);
                } catch (IllegalStateException e) {
                    // Retry the same transaction with the flag set
                    FragmentManager supportFragmentManager2 = ((EditorActivity) ((ActivityHolder) target).activity).getSupportFragmentManager();
                    supportFragmentManager2.getClass();
                    // The retry builds a fresh BackStackRecord rather than reusing the one that
                    // threw. If the retry also throws, the exception leaves run() and the fragment
                    // holder is never set INVISIBLE (4).
                    BackStackRecord transaction2 = new BackStackRecord(supportFragmentManager2);
                    transaction2.remove((BaseEditorFragment) ((ActivityHolder) target).fragment);
                    transaction2.commitInternal(true);
                }
                ((EditorActivity) ((ActivityHolder) target).activity).binding.toolbarFrame.setVisibility(View.INVISIBLE);
                return;
            case 1: {
                // Case 1: target is an ActivityHolder around an EditorActivity. Nothing happens
                // when no fragment is current.
                EditorActivity editorActivity = (EditorActivity) ((ActivityHolder) target).activity;
                BaseEditorFragment editFragment = editorActivity.currentFragment;
                if (editFragment != null) {
                    editorActivity.showFragment(true, editFragment);
                }
                return;
            }
            case 2: {
                TaskRunner taskRunner = (TaskRunner) target;
                // With a non-empty list this decides about the big native ad. With an empty list
                // it shows valueText and hides the list, grid and ad views.
                if (((ImageSelectionActivity) taskRunner.target).imageList.size() > 0) {
                    if (PermissionHelper.hasStoragePermission((ImageSelectionActivity) taskRunner.target)) {
                        InstaApplication instaApplication = InstaApplication.instance;
                        // The big ad container is shown only with a non-empty list, storage
                        // permission and ads not removed. Every other path hides it.
                        if (!AdsHelper.isProUser()) {
                            ((ImageSelectionActivity) taskRunner.target).binding.bigAdContainer.setVisibility(View.VISIBLE);
                            ImageSelectionActivity adActivity = (ImageSelectionActivity) taskRunner.target;
                            // A preloaded ad in slot three is used at most once. It is shown, the
                            // static slot is set to null so the next check finds it empty, and
                            // loadDashboardNativeAd starts a new load.
                            if (AdHelper.preloadedAdSlotThree != null) {
                                adActivity.binding.bigAdContainer.setVisibility(View.VISIBLE);
                                NativeAd nativeAd = AdHelper.preloadedAdSlotThree;
                                MainBindingBase binding = adActivity.binding;
                                AdHelper.populateNativeAdView(adActivity, nativeAd, binding.includedBinding.shimmerLayout, binding.adContainer, R.layout.ad_unified_image_selection);
                                AdHelper.preloadedAdSlotThree = null;
                                AdHelper.loadDashboardNativeAd(adActivity);
                            } else {
                                MainBindingBase binding = adActivity.binding;
                                // With no preloaded ad, loadOrShowNativeAd gets the ad unit id, an
                                // event name and bigAdContainer, along with the shimmer and ad
                                // views.
                                AdHelper.loadOrShowNativeAd(adActivity, binding.includedBinding.shimmerLayout, binding.adContainer, R.layout.ad_unified_image_selection, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", "native_dashboard", binding.bigAdContainer);
                            }
                        } else {
                            View bigAdContainer = ((ImageSelectionActivity) taskRunner.target).binding.bigAdContainer;
                            bigAdContainer.setVisibility(View.GONE);
                        }
                    } else {
                        View bigAdContainer = ((ImageSelectionActivity) taskRunner.target).binding.bigAdContainer;
                        bigAdContainer.setVisibility(View.GONE);
                    }
                } else {
                    ((ImageSelectionActivity) taskRunner.target).binding.valueText.setVisibility(View.VISIBLE);
                    ((ImageSelectionActivity) taskRunner.target).binding.adContainer.setVisibility(View.GONE);
                    ((ImageSelectionActivity) taskRunner.target).binding.recyclerView.setVisibility(View.GONE);
                    ((ImageSelectionActivity) taskRunner.target).binding.gridView.setVisibility(View.GONE);
                    View constraintAds = ((ImageSelectionActivity) taskRunner.target).binding.constraintAds;
                    constraintAds.setVisibility(View.GONE);
                }
                ImageSelectionActivity selectionActivity = (ImageSelectionActivity) taskRunner.target;
                // A null list shows a dialog that cannot be cancelled. Otherwise the list views
                // replace the empty-state views and the header shows the album title.
                if (selectionActivity.imageList == null) {
                    android.app.AlertDialog.Builder cancelable = new android.app.AlertDialog.Builder(((ImageSelectionActivity) taskRunner.target).self).setMessage(((ImageSelectionActivity) taskRunner.target).getResources().getString(R.string.sdcard_error)).setPositiveButton(R.string.ok, new ErrorDialogListener(2, this)).setCancelable(false);
                    cancelable.show();
                } else {
                    selectionActivity.binding.valueText.setVisibility(View.GONE);
                    if (selectionActivity.imageList.size() > 0) {
                        selectionActivity.binding.recyclerView.setVisibility(View.VISIBLE);
                        // A new MultiTypeAdapter is built on every run, over whatever imageList
                        // holds at that moment.
                        selectionActivity.helper = new MultiTypeAdapter(selectionActivity.self, selectionActivity.imageList, selectionActivity);
                        selectionActivity.binding.recyclerView.setLayoutManager(new LinearLayoutManager(1, false));
                        selectionActivity.binding.recyclerView.setAdapter(selectionActivity.helper);
                    }
                    selectionActivity.binding.backButton.setVisibility(View.GONE);
                    selectionActivity.binding.emptyText.setVisibility(View.GONE);
                    selectionActivity.binding.titleText.setVisibility(View.GONE);
                    ImageSelectionActivity headerActivity = (ImageSelectionActivity) taskRunner.target;
                    headerActivity.updateHeader(headerActivity.getString(R.string.album));
                }
                // The loading dialog is handled last, whichever branch ran above.
                Dialog dialog = ((ImageSelectionActivity) taskRunner.target).dialog;
                if (dialog != null && dialog.isShowing()) {
                    // The cast assumes the dialog's context is a ContextWrapper, and the activity
                    // check runs on its base context.
                    Context baseContext = ((ContextWrapper) dialog.getContext()).getBaseContext();
                    // Do not dismiss a dialog whose activity is already going away
                    if (baseContext instanceof Activity) {
                        Activity dialogActivity = (Activity) baseContext;
                        if (dialogActivity.isFinishing() || dialogActivity.isDestroyed()) {
                            return;
                        }
                    }
                    // Any exception from dismiss is swallowed, so run ends normally.
                    try {
                        dialog.dismiss();
                    } catch (Exception ignored) {
                    }
                }
                return;
            }
            case 3: {
                ImageSelectionActivity imageSelectionActivity = (ImageSelectionActivity) target;
                Boolean bool = ImageSelectionActivity.permissionPending;
                imageSelectionActivity.getClass();
                try {
                    // The new list replaces the old one before querying, so a failed query leaves
                    // an empty list rather than stale albums.
                    imageSelectionActivity.imageList = new ArrayList<>();
                    ArrayList bucketIds = new ArrayList();
                    // API 29 and above use the "external" volume URI, while older releases use
                    // EXTERNAL_CONTENT_URI. Both queries below share this URI and projection.
                    Uri contentUri = Build.VERSION.SDK_INT >= 29 ? MediaStore.Images.Media.getContentUri("external") : MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    String[] projection = {"_data", "bucket_id", "bucket_display_name", "date_modified"};
                    // Rows come newest first by date_added, so the first row seen for each bucket
                    // supplies that album's cover path and date.
                    Cursor query = imageSelectionActivity.getContentResolver().query(contentUri, projection, "_data IS NOT NULL", (String[]) null, "date_added DESC");
                    // One album entry per bucket
                    while (query != null && query.moveToNext()) {
                        // An exception on one row drops only that row, and the loop moves on to
                        // the next cursor row.
                        try {
                            String bucketId = query.getString(query.getColumnIndexOrThrow("bucket_id"));
                            // Buckets with a null id are skipped, and bucketIds makes sure each
                            // bucket id is added only once.
                            if (bucketId != null && !bucketIds.contains(bucketId)) {
                                String bucketName = query.getString(query.getColumnIndexOrThrow("bucket_display_name"));
                                String path = query.getString(query.getColumnIndexOrThrow("_data"));
                                String dateModified = query.getString(query.getColumnIndexOrThrow("date_modified"));
                                String formattedDate = AppUtils.formatTimestamp(dateModified);
                                Context context = imageSelectionActivity.self;
                                // count starts at 1 and changes only if the per-bucket query
                                // returns at least one row, so a failed or empty query leaves 1.
                                // Example: a bucket holding 12 images gives count 12, stored as
                                // "12".
                                int count = 1;
                                try {
                                    ContentResolver contentResolver = context.getContentResolver();
                                    Cursor bucketCursor = contentResolver.query(contentUri, null, "bucket_id=?", new String[]{bucketId}, null);
                                    if (bucketCursor != null) {
                                        if (bucketCursor.moveToNext()) {
                                            count = bucketCursor.getCount();
                                        }
                                        bucketCursor.close();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                imageSelectionActivity.imageList.add(AppUtils.albumToMap(bucketId, bucketName, path, dateModified, formattedDate, String.valueOf(count)));
                                bucketIds.add(bucketId);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (query != null) {
                        query.close();
                    }
                    // Second pass, with no selection: the first readable row, which is the newest
                    // by date_added, becomes the cover of the All Photos entry, and this
                    // unfiltered cursor's getCount becomes its total.
                    Cursor allQuery = imageSelectionActivity.getContentResolver().query(contentUri, projection, (String) null, (String[]) null, "date_added DESC");
                    boolean added = false;
                    // added ends the loop after one entry. If reading a row throws, added stays
                    // false and the next row is tried.
                    while (allQuery != null && allQuery.moveToNext() && !added) {
                        try {
                            String latestPath = allQuery.getString(allQuery.getColumnIndexOrThrow("_data"));
                            String latestDate = allQuery.getString(allQuery.getColumnIndexOrThrow("date_modified"));
                            // Inserted at index 0, ahead of the bucket entries. Example: 3 buckets
                            // over 40 rows give 4 entries, the first with count "40".
                            imageSelectionActivity.imageList.add(0, AppUtils.albumToMap("all_photos_insta_filter", "All Photos", latestPath, latestDate, AppUtils.formatTimestamp(latestDate), String.valueOf(allQuery.getCount())));
                            added = true;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    if (allQuery != null) {
                        allQuery.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // This sits outside the try, so action 2 runs 300 ms later even when the queries
                // failed. The new runner's target is this runner, whose target is the activity.
                imageSelectionActivity.mainHandler.postDelayed(new TaskRunner(2, this), 300L);
                return;
            }
            case 4: {
                SplashActivity splashActivity = (SplashActivity) target;
                // Passes appOpenAd an AdCallback of type 0 that wraps this runner, then calls
                // else_ with the splash activity. AdCallback reaches the activity again through
                // this runner's target.
                splashActivity.appOpenAd.try_(new AdCallback(0, this));
                splashActivity.appOpenAd.else_(splashActivity);
                return;
            }
            // Case 5 shows the static BaseEditorFragment.previewBitmap as it stands. A null bitmap
            // clears the preview.
            case 5:
                ((TextActivity) target).binding.preview.setImageBitmap(BaseEditorFragment.previewBitmap);
                return;
            default: {
                AppOpenManager appOpenManager = (AppOpenManager) target;
                // Same steps as action 4, but with type 1, and the manager's currentActivity is
                // passed to else_.
                appOpenManager.appOpenAd.try_(new AdCallback(1, this));
                appOpenManager.appOpenAd.else_(appOpenManager.currentActivity);
                return;
            }
        }
    }
}
