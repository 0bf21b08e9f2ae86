// Stand-in for the transport library's JobScheduler service: a job service whose jobs finish when told.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
  @Override
  public boolean onStartJob(JobParameters params) {
    // Never uploads or calls jobFinished, unlike the library's service.
    return true;
  }

  @Override
  public boolean onStopJob(JobParameters params) {
    return false;
  }
}
