/*
 * Receives app-facing calls and records them. Events and user properties are only logged; events
 * are dropped while measurement is not allowed. The enabled flag and consent are written to the
 * protected preferences. Trigger URIs are taken from a queue one at a time and registered on the
 * measurement worker, and registeringTrigger blocks a second registration while one is in
 * progress.
 */
package app.measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.xauqusucavlqkcw_2;

import java.util.ArrayDeque;
import java.util.concurrent.CompletableFuture;

import callback.TriggerUriCallback;

/**
 * The app-facing side of measurement: logs events, keeps the consent and enabled settings, and
 * registers trigger URIs one at a time.
 */
public final class ScreenReporter extends InitGuardedComponent {
    public xauqusucavlqkcw_2 lifecycleCallbacks;
    /** Trigger URIs waiting to be registered, oldest first. */
    public final ArrayDeque<TriggerUri> pendingTriggers = new ArrayDeque<>();
    /**
     * While true, registerNextTrigger returns at once, so at most one trigger is in flight.
     */
    public boolean registeringTrigger;
    /** Doubles after each failed registration and goes back to 1 after a success. */
    public int triggerBackoff = 1;

    public ScreenReporter(MeasurementManager manager) {
        super(manager);
    }

    @Override
    public final boolean isDisabled() {
        return false;
    }

    public final void logEvent(Bundle params, String origin, String name) {
        clearCache();
        // Stamps the event with the current wall-clock time. The other overload takes a
        // caller-given time.
        logEventInternal(origin, name, params, true, true, System.currentTimeMillis());
    }

    public final void logEvent(long timestamp, Bundle params, String origin, String name) {
        clearCache();
        logEventInternal(origin, name, params, true, true, timestamp);
    }

    /**
     * Records one event in the log. Events are dropped while measurement is not allowed; nothing is
     * sent anywhere.
     */
    public final void logEventInternal(String origin, String name, Bundle params, boolean isDefault, boolean isRealtime, long timestamp) {
        checkInitialized();
        // The pool object inherited from the base class is used here as the MeasurementManager.
        MeasurementManager manager = (MeasurementManager) this.pool;
        if (!manager.isMeasurementAllowed()) {
            getServiceBridge().verboseLimiter.log("Event not sent since app measurement is disabled");
            return;
        }
        MessageFormatter formatter = getAppCache();
        // Only formatted names and parameters go to the verbose log; the timestamp is logged as
        // given.
        getServiceBridge().verboseLimiter.logErrorException("Logging event (FE)", formatter.formatEventName(name), formatter.bundleToString(params), timestamp);
    }

    /** Records a user property in the log, like events; nothing is sent anywhere. */
    public final void setUserProperty(String origin, String name, Object value, long timestamp) {
        clearCache();
        checkInitialized();
        getServiceBridge().verboseLimiter.logErrorException("Setting user property (FE)", origin, getAppCache().formatExperimentName(name), value);
    }

    /** Stores whether measurement is enabled; a null value removes the stored choice. */
    public final void setMeasurementEnabled(Boolean enabled, boolean persist) {
        clearCache();
        getServiceBridge().debugLimiter.logWithArg(enabled, "Setting app measurement enabled (FE)");
        // Without persist only the log entry is written and the stored choice stays unchanged.
        if (!persist) {
            return;
        }
        BidiProtectedCache prefs = getProtectedCache();
        if (enabled != null) {
            prefs.getPreferences().edit().putBoolean("measurement_enabled", enabled).apply();
        } else {
            prefs.getPreferences().edit().remove("measurement_enabled").apply();
        }
    }

    /** Stores a new consent state, merged over the stored one. */
    public final void applyConsentState(ConsentState state) {
        clearCache();
        BidiProtectedCache prefs = getProtectedCache();
        // Reads the stored state, merges the new one over it, and writes the result back, so
        // fields not present in the new state survive.
        prefs.setConsent(state.merge(prefs.getConsent()));
    }

    public static void scheduleConsentUpdate(ScreenReporter reporter, ConsentState state, long delayMs, boolean clearData, boolean isRetry) {
        // Logs the state and the delay.
        reporter.getServiceBridge().verboseLimiter.logWithArgs(state, "Consent updated. delay", delayMs);
    }

    /** A newly granted analytics storage lets queued trigger registrations go on. */
    public static void onConsentChanged(ScreenReporter reporter, ConsentState state, ConsentState previous) {
        // Only a change from not allowed to allowed starts a registration. A state that was
        // already allowed does nothing.
        if (state.isAnalyticsAllowed() && !previous.isAnalyticsAllowed()) {
            reporter.registerNextTrigger();
        }
    }

    /**
     * Starts registering the oldest waiting trigger URI unless one is in progress. No registration
     * service exists on this device, so the attempt fails and the callback backs off.
     */
    public final void registerNextTrigger() {
        clearCache();
        if (registeringTrigger) {
            return;
        }
        // poll removes the trigger from the queue before the attempt, and returns null on an empty
        // queue.
        TriggerUri trigger = pendingTriggers.poll();
        if (trigger == null) {
            return;
        }
        registeringTrigger = true;
        CompletableFuture<Object> result = new CompletableFuture<>();
        // The future is already failed when it is created, so the callback sees the failure as
        // soon as the worker runs it.
        result.completeExceptionally(new UnsupportedOperationException("Trigger registration is not available"));
        getEventStore().executeOnWorker(new TaskRunnable(new TriggerUriCallback(this, trigger), 14, result));
    }
}
