/*
 * Receives forwarded intent, job-start and job-stop calls; onStopJob gets only a job id.
 */
package app.measurement;

import android.app.job.JobParameters;
import android.content.Intent;

public interface JobCallback {
  void onHandleIntent(Intent intent);

  void onStartJob(JobParameters jobParameters);

  boolean onStopJob(int jobId);
}
