/*
 * Tracks which screen, an AppEventRecord, is current for each activity and logs a "_vs" event when
 * the screen changes. getOrCreateScreen caches one record per activity in screenMap, and
 * restoreScreenState refills that map from a saved Bundle. setCurrentScreen shifts pendingScreen
 * into previousScreen and hands the new pair to a worker through DispatchRunnable. logScreenChange
 * compares the new screen with the previous one, logs it with previous-screen keys and optional
 * engagement time, then updates currentScreen and lastAppScreen and queues a follow-up task.
 */
package app.measurement;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;

import app.time.ClockSource;
import app.util.Preconditions;
import com.google.android.gms.internal.ads.tpfkgqjsoklezee_2;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

public final class ScreenTracker extends InitGuardedComponent {
    /**
     * Set only by logScreenChange, and read by getCurrentScreen and for the duration report.
     */
    public AppEventRecord currentScreen;
    public boolean screenTrackingActive;
    public volatile AppEventRecord overrideScreen;
    /**
     * The latest screen passed to setCurrentScreen. It is shifted into previousScreen on the next
     * call.
     */
    public volatile AppEventRecord pendingScreen;
    public volatile AppEventRecord previousScreen;
    public volatile boolean analyticsEnabled;
    /**
     * The last screen whose expired flag was set. getCurrentScreen falls back to it.
     */
    public AppEventRecord lastAppScreen;
    public Activity currentActivity;
    public final Object lock = new Object();
    /**
     * Keyed by Activity, so each activity keeps one record until it is replaced.
     */
    public final ConcurrentHashMap screenMap = new ConcurrentHashMap();

    public ScreenTracker(MeasurementManager measurementManager) {
        super(measurementManager);
    }

    /**
     * Flushes exposures up to the current elapsed time, then passes the timestamp and the screen's
     * active flag to the instance timer's for_. When for_ returns true, active is cleared so later
     * calls pass false for this screen.
     */
    public final void updateScreenExposure(final AppEventRecord screen, final boolean force, final long timestamp) {
        final AdExposureTracker serviceRegistry = ((MeasurementManager) this.pool).getServiceRegistry();
        ((ClockSource) this.getAppMeasurement()).getClass();
        serviceRegistry.processExposures(SystemClock.elapsedRealtime());
        final boolean storeEnabled = screen != null && screen.active;
        final tpfkgqjsoklezee_2 tcfDataCache = this.getInstanceState().timer;
        if (tcfDataCache.for_(timestamp, storeEnabled, force) && screen != null) {
            screen.active = false;
        }
    }

    /**
     * The record is cached in screenMap even when overrideScreen is set, so the activity keeps its
     * own entry once the override is cleared.
     */
    public final AppEventRecord getOrCreateScreen(final Activity activity) {
        Preconditions.checkNotNull(activity);
        AppEventRecord applicationScreen = (AppEventRecord) this.screenMap.get(activity);
        if (applicationScreen == null) {
            applicationScreen = new AppEventRecord(this.getSynchronizedCache().getCurrentTime(), null, this.getScreenName(activity.getClass()));
            this.screenMap.put(activity, applicationScreen);
        }
        if (this.overrideScreen != null) {
            applicationScreen = this.overrideScreen;
        }
        return applicationScreen;
    }

    /**
     * Uses the last dot-separated part of the canonical name, for example
     * "com.example.MainActivity" gives "MainActivity", cut to the configured maximum length.
     * Classes without a canonical name, such as anonymous classes, get "Activity".
     */
    public final String getScreenName(final Class obj) {
        final String canonicalName = obj.getCanonicalName();
        if (canonicalName == null) {
            return "Activity";
        }
        final String[] split = canonicalName.split("\\.");
        String s;
        if (split.length > 0) {
            s = split[split.length - 1];
        }
        else {
            s = "";
        }
        if (s.length() > this.getInterfaceCache().getInteger(null, false)) {
            s = s.substring(0, this.getInterfaceCache().getInteger(null, false));
        }
        return s;
    }

    /**
     * With b false this returns currentScreen, which may be null. With b true a null currentScreen
     * falls back to lastAppScreen.
     */
    public final AppEventRecord getCurrentScreen(final boolean b) {
        this.checkInitialized();
        this.clearCache();
        if (!b) {
            return this.currentScreen;
        }
        if (this.currentScreen != null) {
            return this.currentScreen;
        }
        return this.lastAppScreen;
    }

    @Override
    public final boolean isDisabled() {
        return false;
    }

    /**
     * Only acts when the interface cache is enabled and the saved state holds the nested screen
     * bundle. The restored record replaces any cached one for the activity.
     */
    public final void restoreScreenState(final Activity activity, final Bundle bundle) {
        if (!this.getInterfaceCache().isEnabled()) {
            return;
        }
        if (bundle == null) {
            return;
        }
        final Bundle bundle2 = bundle.getBundle("com.google.app_measurement.screen_service");
        if (bundle2 == null) {
            return;
        }
        this.screenMap.put(activity, new AppEventRecord(bundle2.getLong("id"), bundle2.getString("name"), bundle2.getString("referrer_name")));
    }

    public final void setCurrentScreen(final Activity activity, final AppEventRecord currentRecord, final boolean b) {
        AppEventRecord previousScreen;
        // The previous screen is the last pending one, or, when none is pending, the one before
        // it.
        if (this.pendingScreen == null) {
            previousScreen = this.previousScreen;
        }
        else {
            previousScreen = this.pendingScreen;
        }
        AppEventRecord pendingScreen;
        // Fill in the screen class from the activity when the record has none
        if (currentRecord.origin == null) {
            pendingScreen = new AppEventRecord(currentRecord.appId, (activity != null) ? this.getScreenName(activity.getClass()) : null, currentRecord.creationTime, currentRecord.expired, currentRecord.timeToLive);
        }
        else {
            pendingScreen = currentRecord;
        }
        // pendingScreen and previousScreen are written as two separate volatile stores, so a
        // reader between them can see both holding the old pending value.
        this.previousScreen = this.pendingScreen;
        this.pendingScreen = pendingScreen;
        ((ClockSource) this.getAppMeasurement()).getClass();
        // The time is taken on the calling thread, so the worker gets the moment of the call
        // rather than the moment it runs.
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        this.getEventStore().executeOnWorker(new DispatchRunnable(this, pendingScreen, previousScreen, elapsedRealtime, b));
    }

    public final void logScreenChange(final AppEventRecord screen, final AppEventRecord previousScreen, final long timestamp, final boolean force, final Bundle extras) {
        this.clearCache();
        int reportDuration = 0;
        int changed;
        // A screen view is only logged when id, class or name differ from the previous screen
        if (previousScreen != null) {
            final long creationTime = screen.creationTime;
            if (previousScreen.creationTime == creationTime && Objects.equals(previousScreen.origin, screen.origin)
                    && Objects.equals(previousScreen.appId, screen.appId)) {
                changed = 0;
            }
            else {
                changed = 1;
            }
        }
        else {
            changed = 1;
        }
        // Engagement time is only reported when forced and an earlier screen exists to attribute
        // it to.
        if (force && this.currentScreen != null) {
            reportDuration = 1;
        }
        if (changed != 0) {
            Bundle bundle;
            if (extras != null) {
                // Copies extras so the caller's Bundle is not changed by the keys added below.
                bundle = new Bundle(extras);
            }
            else {
                bundle = new Bundle();
            }
            BidiSyncCache.populateBundle(screen, bundle, true);
            if (previousScreen != null) {
                final String appId = previousScreen.appId;
                if (appId != null) {
                    bundle.putString("_pn", appId);
                }
                final String origin = previousScreen.origin;
                if (origin != null) {
                    bundle.putString("_pc", origin);
                }
                bundle.putLong("_pi", previousScreen.creationTime);
            }
            if (reportDuration != 0) {
                final tpfkgqjsoklezee_2 engagementTracker = this.getInstanceState().timer;
                // Time since the timer's private_ mark, which then moves to timestamp. For
                // example, with a mark of 1000 and a timestamp of 4500, 3500 is recorded. Zero or
                // negative gaps are dropped, but the mark still moves.
                final long elapsed = timestamp - engagementTracker.private_;
                engagementTracker.private_ = timestamp;
                if (elapsed > 0L) {
                    this.getSynchronizedCache().recordDuration(bundle, elapsed);
                }
            }
            if (!this.getInterfaceCache().isEnabled()) {
                bundle.putLong("_mst", 1L);
            }
            String s;
            // Expired records are labelled "app" and all others "auto".
            if (screen.expired) {
                s = "app";
            }
            else {
                s = "auto";
            }
            ((ClockSource) this.getAppMeasurement()).getClass();
            long ttl = System.currentTimeMillis();
            // An expired record with a non-zero timeToLive is logged at that time instead of the
            // current wall-clock time.
            if (screen.expired && screen.timeToLive != 0L) {
                ttl = screen.timeToLive;
            }
            this.getDatabase().logEvent(ttl, bundle, s, "_vs");
        }
        // This runs before currentScreen is replaced, so exposure is updated for the outgoing
        // screen.
        if (reportDuration != 0) {
            this.updateScreenExposure(this.currentScreen, true, timestamp);
        }
        this.currentScreen = screen;
        if (screen.expired) {
            this.lastAppScreen = screen;
        }
        final AppContext appMetadata = this.getAppMetadata();
        appMetadata.clearCache();
        appMetadata.checkInitialized();
        // Queues action 3 with the new screen after the tracker state is updated, including when
        // no event was logged.
        appMetadata.runTask(new TaskRunnable(appMetadata, 3, screen));
    }
}
