/*
 * Base class for measurement components that reach sibling services through the MeasurementManager
 * held in pool. Four getters pass the target to requireInitialized before returning it.
 * getAppMetadata and getExecutor2 delegate to the manager's own accessors. clearCache forwards to
 * the task executor.
 */
package app.measurement;

import app.locale.BidiPolicyBase;

public abstract class ServiceComponent extends BidiPolicyBase {
    public final ScreenReporter getDatabase() {
        MeasurementManager measurementManager = (MeasurementManager) this.pool;
        // The field is checked before it is returned, so callers never get a component that
        // skipped this check.
        MeasurementManager.requireInitialized(measurementManager.screenTracker);
        return measurementManager.screenTracker;
    }

    public final ScreenTracker getCache() {
        MeasurementManager measurementManager = (MeasurementManager) this.pool;
        MeasurementManager.requireInitialized(measurementManager.activityTracker);
        return measurementManager.activityTracker;
    }

    public final AppContext getAppMetadata() {
        return ((MeasurementManager) this.pool).getRemoteConfig();
    }

    public final DelayedTaskService getInstanceState() {
        MeasurementManager measurementManager = (MeasurementManager) this.pool;
        MeasurementManager.requireInitialized(measurementManager.clientFactory);
        return measurementManager.clientFactory;
    }

    @Override
    public final void clearCache() {
        MeasurementManager measurementManager = (MeasurementManager) this.pool;
        MeasurementExecutor measurementExecutor = measurementManager.taskExecutor;
        // Uses requireInitializedComponent, a different check than the getters use, before
        // delegating clearCache to the executor.
        MeasurementManager.requireInitializedComponent(measurementExecutor);
        measurementExecutor.clearCache();
    }

    public final AppSettings getExecutor2() {
        return ((MeasurementManager) this.pool).getSettings();
    }

    public final Pipeline getEventSink() {
        MeasurementManager measurementManager = (MeasurementManager) this.pool;
        MeasurementManager.requireInitialized(measurementManager.pipeline);
        return measurementManager.pipeline;
    }

    public ServiceComponent(MeasurementManager measurementManager) {
        super(measurementManager);
    }

    /** Measurement components have no text; this base direction is never consulted. */
    @Override
    public boolean isRtl() {
        return false;
    }
}
