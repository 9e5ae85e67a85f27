/*
 * Captures the arguments of one event so that logging can happen later, on whatever thread
 * executes this Runnable. run forwards them to the ScreenReporter's logEventInternal.
 */
package app.measurement;

import android.os.Bundle;

public final class DeferredEventCall implements Runnable {
    public final boolean isDefault;
    public final boolean isRealtime;
    public final long eventTime;
    public final String origin;
    public final Bundle params;
    public final String eventName;
    public final String appId;
    public final ScreenReporter service;
    public final boolean isAuthenticated;

    public DeferredEventCall(ScreenReporter service, String appId, String eventName, long eventTime, Bundle params, boolean isDefault, boolean isRealtime, boolean isAuthenticated) {
        super();
        this.appId = appId;
        this.eventName = eventName;
        this.eventTime = eventTime;
        this.params = params;
        this.isDefault = isDefault;
        this.isRealtime = isRealtime;
        this.isAuthenticated = isAuthenticated;
        this.origin = null;
        this.service = service;
    }

    @Override
    public final void run() {
        // The argument order differs from the constructor's: params comes before the two flags,
        // and eventTime is passed last.
        this.service.logEventInternal(this.appId, this.eventName, params, this.isDefault, this.isRealtime, eventTime);
    }
}
