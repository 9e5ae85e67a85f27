/*
 * A ScheduledTask whose run picks one of two jobs by mode. Mode 0 treats the target as a
 * tpfkgqjsoklezee_2 and drives it and the exposure tracker with the current elapsed realtime. Any
 * other mode treats the target as an UploadScheduler and starts an upload. Callers must pair each
 * mode with a target of the matching type, or the cast in run fails.
 */
package app.measurement;

import android.os.SystemClock;

import com.google.android.gms.internal.ads.tpfkgqjsoklezee_2;

import app.time.ClockSource;

public final class ScheduledDispatchTask extends ScheduledTask {
    public final Object target;
    public final int mode;

    public ScheduledDispatchTask(Object target, MeasurementManager manager, int mode) {
        super(manager);
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        int currentMode = this.mode;
        Object targetObject = this.target;
        switch (currentMode) {
            case 0: {
            	tpfkgqjsoklezee_2 adsTask = (tpfkgqjsoklezee_2)targetObject;
                ((DelayedTaskService)adsTask.continue_).initialize();
                ((ClockSource)((DelayedTaskService)adsTask.continue_).getAppMeasurement()).getClass();
                // Each call reads SystemClock.elapsedRealtime separately, so the two timestamps
                // can differ slightly.
                adsTask.for_(SystemClock.elapsedRealtime(), false, false);
                AdExposureTracker exposureTracker = ((MeasurementManager)((DelayedTaskService)adsTask.continue_).pool).getServiceRegistry();
                ((ClockSource)((DelayedTaskService)adsTask.continue_).getAppMeasurement()).getClass();
                exposureTracker.processExposures(SystemClock.elapsedRealtime());
                return;
            }
        };
        UploadScheduler scheduler = (UploadScheduler)targetObject;
        scheduler.unschedule();
        scheduler.getServiceBridge().infoLimiter.log("Starting upload from DelayedRunnable");
        scheduler.manager.startUpload();
    }
}
