/*
 * Loads both ids. The primary id comes from the manager's configured app id, falling back to a
 * string resource, and the secondary id from the manifest's ads meta-data. isDisabled reloads them
 * on every call and always reports the component enabled, and reset clears both before reloading.
 */
package app.measurement;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

/** The app's measurement ids: the primary app id and the secondary (ads) app id. */
public final class AppSettings extends InitGuardedComponent {
    public String primaryAppId;
    public String secondaryAppId;

    public AppSettings(MeasurementManager manager) {
        super(manager);
    }

    @Override
    public final boolean isDisabled() {
        loadIds();
        return false;
    }

    /** Drops the ids read so far and reads them again. */
    public final void reset() {
        clearCache();
        primaryAppId = null;
        secondaryAppId = null;
        loadIds();
    }

    /** Reads the configured app id or the "google_app_id" string resource, and the ads application id. */
    private void loadIds() {
        MeasurementManager manager = (MeasurementManager) this.pool;
        primaryAppId = manager.appId;
        // A null or empty configured id falls back to the resource; getIdentifier returns 0 when
        // no such resource exists, which leaves the id null.
        if (TextUtils.isEmpty(primaryAppId)) {
            int resId = getContext().getResources().getIdentifier("google_app_id", "string", getContext().getPackageName());
            primaryAppId = resId != 0 ? getContext().getString(resId) : null;
        }
        try {
            // GET_META_DATA is required, because without it info.metaData is not filled in.
            ApplicationInfo info = getContext().getPackageManager().getApplicationInfo(getContext().getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            secondaryAppId = metaData != null ? metaData.getString("com.google.android.gms.ads.APPLICATION_ID") : null;
        } catch (PackageManager.NameNotFoundException e) {
            // An unknown package name leaves the secondary id null instead of failing.
            secondaryAppId = null;
        }
    }

    public final String getPrimaryAppId() {
        // Returns the id as last loaded, which is null when neither source had one.
        checkInitialized();
        return primaryAppId;
    }
}
