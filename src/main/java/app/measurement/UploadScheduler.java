/*
 * Cancels scheduled measurement uploads through three mechanisms: an AlarmManager broadcast, a
 * lazily built ScheduledDispatchTask, and, on API 24 and later, a JobScheduler job keyed by an id
 * derived from the package name. The inherited initialize calls isDisabled, so initializing the
 * scheduler already clears any leftover alarm and job. unschedule requires initialization and also
 * cancels the dispatch task.
 */
package app.measurement;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Schedules and cancels measurement uploads via alarms and jobs.
 */
public final class UploadScheduler extends InitGuardedService {
    /**
     * getSystemService may return null, which is why each use checks alarmManager first.
     */
    public final AlarmManager alarmManager = (AlarmManager) this.getContext().getSystemService(Context.ALARM_SERVICE);
    public ScheduledDispatchTask uploadJob;
    public Integer cachedJobId;

    public UploadScheduler(ScreenManager manager) {
        super(manager);
    }

    /**
     * Lazily creates the upload task.
     */
    public final ScheduledTask getUploadJob() {
        if (uploadJob == null) {
            uploadJob = new ScheduledDispatchTask(this, manager.measurementManager, 1);
        }
        return uploadJob;
    }

    public final void cancelJob() {
        JobScheduler jobScheduler = (JobScheduler) getContext().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler == null) {
            return;
        }

        jobScheduler.cancel(getJobId());
    }

    @Override
    public final boolean isDisabled() {
        if (alarmManager != null) {
            alarmManager.cancel(getUploadPendingIntent());
        }

        if (Build.VERSION.SDK_INT >= 24) {
            cancelJob();
        }

        return false;
    }

    public final void unschedule() {
        checkInitialized();
        getServiceBridge().verboseLimiter.log("Unscheduling upload");
        if (alarmManager != null) {
            alarmManager.cancel(getUploadPendingIntent());
        }
        getUploadJob().cancel();

        if (Build.VERSION.SDK_INT >= 24) {
            cancelJob();
        }
    }

    public final int getJobId() {
        // The id is computed once and cached. The same package always hashes to the same value, so
        // repeated cancels target the same job id.
        if (cachedJobId == null) {
            // The job id is derived from the app's package name.
            cachedJobId = ("measurement" + getContext().getPackageName()).hashCode();
        }

        return cachedJobId;
    }



    public final PendingIntent getUploadPendingIntent() {
        Context ctx = getContext();
        // Request code 0 with a fixed component and action make every call build an equivalent
        // intent, and AlarmManager.cancel matches on that.
        return PendingIntent.getBroadcast(ctx, 0,
                new Intent().setClassName(ctx, "com.google.android.gms.measurement.AppMeasurementReceiver")
                        .setAction("com.google.android.gms.measurement.UPLOAD"),
                com.google.android.gms.internal.measurement.ymrkquozmwiqloj_2.do_);
    }
}
