/*
 * Helpers around the measurement component. They check whether this app has a permission, an app
 * id, and the declared measurement receiver and service. They fill screen and engagement values
 * into event bundles, read the Play services version, and pass a long result to a remote receiver.
 * Failures are turned into false, 0 or a logged warning rather than thrown.
 */
package app.measurement;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;

import com.google.android.gms.internal.measurement.kaswxmwclpenocw_2;

/** Measurement utilities: permission and component checks and result delivery. */
public final class BidiSyncCache extends BaseLogger {
    public BidiSyncCache(MeasurementManager manager) {
        super(manager);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final boolean hasPermission(String permission) {
        // checkCallingOrSelfPermission also counts this app's own permissions, not only those of a
        // caller in an IPC call.
        return getContext().checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** True when the app declares the measurement upload receiver. */
    public static boolean hasReceiver(Context context) {
        try {
            ActivityInfo info = context.getPackageManager().getReceiverInfo(
                    new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementReceiver"), 0);
            // A receiver that is not declared throws NameNotFoundException, which gives false, the
            // same as a declaration marked disabled.
            return info != null && info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** True when the app declares the measurement service. */
    public static boolean hasService(Context context) {
        try {
            ServiceInfo info = context.getPackageManager().getServiceInfo(
                    new ComponentName(context, "com.google.android.gms.measurement.AppMeasurementService"), 0);
            return info != null && info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** An app id is usable when one of the two ids is set. */
    public final boolean hasAppId(String appId, String secondaryAppId) {
        // TextUtils.isEmpty treats null and "" alike. With appId "" and secondaryAppId null, the
        // error is logged and false is returned.
        if (TextUtils.isEmpty(appId) && TextUtils.isEmpty(secondaryAppId)) {
            getServiceBridge().errorLimiter.log("Missing google_app_id. Firebase Analytics disabled.");
            return false;
        }
        return true;
    }

    /**
     * Puts the screen's name, class and id into the bundle. With overwrite false, values already in
     * the bundle are kept.
     */
    public static void populateBundle(AppEventRecord screen, Bundle bundle, boolean overwrite) {
        if (bundle == null || screen == null) {
            return;
        }
        // The presence of "_sc" decides the whole update. When it is present and overwrite is
        // false, "_sn" and "_si" are left unchanged too.
        if (!bundle.containsKey("_sc") || overwrite) {
            if (screen.appId != null) {
                bundle.putString("_sn", screen.appId);
            } else {
                // A null value removes any earlier key, so the bundle never mixes values from two
                // different screens.
                bundle.remove("_sn");
            }
            if (screen.origin != null) {
                bundle.putString("_sc", screen.origin);
            } else {
                bundle.remove("_sc");
            }
            bundle.putLong("_si", screen.creationTime);
        }
    }

    /** Id of a new screen record: the current wall-clock time. */
    public final long getCurrentTime() {
        // Two calls in the same millisecond return the same id. The value also follows changes to
        // the device clock.
        return System.currentTimeMillis();
    }

    /** Adds the engagement time in milliseconds to the event parameters. */
    public final void recordDuration(Bundle bundle, long elapsedMillis) {
        // Overwrites any "_et" already in the bundle rather than adding to it.
        bundle.putLong("_et", elapsedMillis);
    }

    /** Version code of Google Play services on this device, or 0 when it is not installed. */
    public final int getVersion() {
        try {
            // versionCode is the legacy int form of the version.
            return getContext().getPackageManager().getPackageInfo("com.google.android.gms", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Hands the value to the receiver under key "r". */
    public final void sendLong(kaswxmwclpenocw_2 receiver, long value) {
        Bundle bundle = new Bundle();
        bundle.putLong("r", value);
        try {
            receiver.t(bundle);
        } catch (RemoteException e) {
            // The RemoteException is only logged as a warning and swallowed, so the caller never
            // learns that delivery failed.
            getServiceBridge().warnLimiter.logWithArg(e, "Error returning long value to wrapper");
        }
    }
}
