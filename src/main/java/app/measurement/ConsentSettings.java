/*
 * Gathers app settings from an application Context and an optional xwrkaxbzbauxboa_2 instance.
 * Without that instance, only the context and installTime are set, and enabled stays true. With
 * it, the other fields are copied from its fields, and defaultCollectionEnabled is read from its
 * bundle when one is present.
 */
package app.measurement;

import android.content.Context;
import android.os.BaseBundle;

import com.google.android.gms.internal.measurement.xwrkaxbzbauxboa_2;

import app.util.Preconditions;

public final class ConsentSettings {
    public String appId;
    public long sessionTimeout;
    public String appInstanceId;
    public final Context appContext;
    public String firebaseInstanceId;
    public Boolean defaultCollectionEnabled;
    public xwrkaxbzbauxboa_2 remoteConfig;
    public boolean enabled;
    public final Long installTime;
    public String appVersionName;

    public ConsentSettings(Context context, xwrkaxbzbauxboa_2 remoteConfig, Long installTime) {
        super();
        this.enabled = true;
        Preconditions.checkNotNull(context);
        // Keeps the application context instead of the caller's context. The second null check
        // covers a context whose getApplicationContext returns null.
        context = context.getApplicationContext();
        Preconditions.checkNotNull(context);
        this.appContext = context;
        this.installTime = installTime;
        if (remoteConfig == null) return;
        this.remoteConfig = remoteConfig;
        this.appId = remoteConfig.volatile_;
        this.appInstanceId = remoteConfig.strictfp_;
        this.firebaseInstanceId = remoteConfig.continue_;
        this.enabled = remoteConfig.abstract_;
        this.sessionTimeout = remoteConfig.private_;
        this.appVersionName = remoteConfig.protected_;
        BaseBundle extras = remoteConfig.interface_;
        if (extras == null) return;
        // A missing key yields true. So defaultCollectionEnabled stays null only when there is no
        // remote object or its bundle is null.
        this.defaultCollectionEnabled = extras.getBoolean("dataCollectionDefaultEnabled", true);
    }
}
