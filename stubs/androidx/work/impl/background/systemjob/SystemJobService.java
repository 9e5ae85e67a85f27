// Stand-in for androidx.work's SystemJobService: the JobService the work scheduler names; the
// app schedules no work through it, so a started job has nothing left to run.
package androidx.work.impl.background.systemjob;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class SystemJobService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        // This stub always returns false and runs nothing; WorkManager's SystemJobService starts
        // the scheduled work.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
