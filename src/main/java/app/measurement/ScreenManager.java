/*
 * Groups the upload-side components around one MeasurementManager and delegates its service
 * getters to that manager. Only eventCache is created here; the other component fields stay null
 * until assigned, and checkComponent throws for those. Tasks waiting in pendingTasks run once,
 * either on onInitialized or when the outermost batch closes after initialization. Upload results
 * are only logged.
 */
package app.measurement;

import android.content.Context;

import app.ads.loader.BidiVolatileCache;
import app.time.TimeSource;

import java.util.List;
import java.util.Map;

/**
 * Owns the upload-side components of a {@link MeasurementManager}: storage, the event cache, the
 * upload scheduler and the helpers they use. Work queued while a batch is open is kept in
 * pendingTasks and run when the components are initialized.
 */
public final class ScreenManager implements ServiceProvider {
    public final MeasurementManager measurementManager;
    /** Components constructed, and components initialized; the two match once start-up is done. */
    public int pendingInits;
    public int activeInits;
    public boolean initialized;
    /** Nesting depth of startBatch and finishBatch. */
    public int batchDepth;
    /**
     * Null when nothing is waiting; runPendingTasks sets it back to null before running the tasks.
     */
    public List<Runnable> pendingTasks;

    public InstallReferrerCompatChecker referrerChecker;
    public ResultListener storage;
    public EventCache eventCache;
    public BidiSyncCache2 syncCache;
    public FilterContext filterContext;
    public DisabledFlagHelper flagHelper;
    public UploadScheduler uploadScheduler;
    public ShouldSampleContinuation sampler;

    public ScreenManager(MeasurementManager measurementManager) {
        this.measurementManager = measurementManager;
        this.eventCache = new EventCache(this);
        eventCache.initialize();
    }

    /** A component must exist and be initialized before it is used. */
    public static void checkComponent(InitGuardedService component) {
        if (component == null) {
            // This is the failure for every component field this class leaves null, which is all
            // of them except eventCache.
            throw new IllegalStateException("Upload Component not created");
        }
        if (!component.initialized) {
            throw new IllegalStateException("Component not initialized: ".concat(String.valueOf(component.getClass())));
        }
    }

    public final void startBatch() {
        batchDepth++;
    }

    /** Closing the outermost batch runs the queued tasks once start-up is done. */
    public final void finishBatch() {
        batchDepth--;
        // With depth 2, the first finish leaves 1 and runs nothing. The second reaches 0 and runs
        // the tasks, but only if initialized is true.
        if (batchDepth == 0 && initialized) {
            runPendingTasks();
        }
    }

    /** Called on the worker once every component is initialized. */
    public final void onInitialized() {
        // getEventStore().clearCache() throws unless the caller is on the measurement worker
        // thread.
        getEventStore().clearCache();
        runPendingTasks();
    }

    private void runPendingTasks() {
        List<Runnable> tasks = pendingTasks;
        if (tasks == null) {
            return;
        }
        // Clearing the field before running prevents the same list from running twice. If a task
        // throws, the tasks after it in the list are lost.
        pendingTasks = null;
        for (Runnable task : tasks) {
            task.run();
        }
    }

    /** Result of one upload: a failure or a non-2xx code is logged, and nothing is retried. */
    public final void handleResult(String appId, int responseCode, Throwable error, byte[] body, Map headers) {
        getEventStore().clearCache();
        // 204 with no error counts as a success. 304, or 200 together with an error, is logged as
        // a failure.
        if (error == null && responseCode >= 200 && responseCode < 300) {
            getServiceBridge().verboseLimiter.logWithArgs(appId, "Successful upload. appId, status", responseCode);
        } else {
            getServiceBridge().warnLimiter.logErrorException("Network upload failed. appId, status, error", appId, responseCode, error);
        }
    }

    /** Uploads what is stored for upload. Nothing is stored for upload here, so there is nothing to send. */
    public final void startUpload() {
        // Like handleResult, this must run on the worker thread, or the check throws.
        getEventStore().clearCache();
        getServiceBridge().verboseLimiter.log("Upload started; no stored events to upload");
    }

    public final BidiInterfaceCache getInterfaceCache() {
        return measurementManager.eventDispatcher;
    }

    @Override
    public final BidiVolatileCache getExecutor() {
        return measurementManager.getExecutor();
    }

    @Override
    public final MeasurementExecutor getEventStore() {
        return measurementManager.getEventStore();
    }

    @Override
    public final Context getContext() {
        return measurementManager.getContext();
    }

    @Override
    public final Logger2 getServiceBridge() {
        return measurementManager.getServiceBridge();
    }

    @Override
    public final TimeSource getAppMeasurement() {
        return measurementManager.getAppMeasurement();
    }
}
