package com.google.android.libraries.internal.growth.growthkit.internal.jobs;

import android.app.job.JobParameters;
import android.app.job.JobService;

/** Runs the GrowthKit job that JobScheduler starts in GrowthKitJobService. */
public interface GrowthKitJobServiceHandler {
  void onStartJob$ar$ds(JobParameters jobParameters, JobService jobService);

  boolean onStopJob(JobParameters jobParameters);
}
