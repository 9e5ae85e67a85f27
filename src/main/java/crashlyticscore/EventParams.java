/*
 * Resolves the collection setting once, at construction, and resolves collectionTask right away
 * when collection is on. A stored preference takes precedence over the manifest, and
 * useManifestSetting records which of the two was used. taskLock guards collectionTask and
 * taskResolved, while isCollectionEnabled synchronizes on the object itself.
 */
package crashlyticscore;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import app.tasks.TaskCompletionSource2;

import elledex.AppSettings;

/**
 * Whether crash data may be collected. An explicit choice is stored under
 * "firebase_crashlytics_collection_enabled" in the preferences; without one the manifest meta-data
 * of the same name decides, and collection is on when neither is set. collectionTask is resolved
 * while collection is on.
 */
public final class EventParams {
    public static final String KEY = "firebase_crashlytics_collection_enabled";

    public final AppSettings app;
    public final SharedPreferences preferences;
    public final Object taskLock = new Object();
    public TaskCompletionSource2 collectionTask = new TaskCompletionSource2();
    public boolean taskResolved;
    public boolean useManifestSetting;
    public Boolean collectionEnabled;

    public EventParams(AppSettings app) {
        this.app = app;
        Context context = app.context;
        this.preferences = context.getSharedPreferences("com.google.firebase.crashlytics", Context.MODE_PRIVATE);
        if (preferences.contains(KEY)) {
            useManifestSetting = false;
            // The default of true is never used, because contains was checked first.
            collectionEnabled = preferences.getBoolean(KEY, true);
        } else {
            useManifestSetting = true;
            // Stays null when the manifest does not set the key, which isCollectionEnabled treats
            // as on.
            collectionEnabled = readManifestSetting(context);
        }
        synchronized (taskLock) {
            // e.g. manifest false and no stored preference make collectionEnabled false, so the
            // task stays unresolved and taskResolved stays false.
            if (isCollectionEnabled()) {
                collectionTask.trySetResult(null);
                taskResolved = true;
            }
        }
    }

    /** The manifest meta-data value, or null when the manifest does not set it. */
    public Boolean readManifestSetting(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData != null && metaData.containsKey(KEY)) {
                return metaData.getBoolean(KEY);
            }
        } catch (PackageManager.NameNotFoundException e) {
            // No package info: treated as not set.
        }
        // Also reached when the package lookup fails, so that failure reads the same as not set.
        return null;
    }

    public synchronized boolean isCollectionEnabled() {
        return collectionEnabled == null || collectionEnabled;
    }
}
