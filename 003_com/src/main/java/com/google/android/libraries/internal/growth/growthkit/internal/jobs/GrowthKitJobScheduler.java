package com.google.android.libraries.internal.growth.growthkit.internal.jobs;

/** Schedules GrowthKit's periodic jobs, such as promotion sync. */
public interface GrowthKitJobScheduler {
  void autoScheduleJobs();

  /** Cancels the scheduled job of that id. */
  void cancelJob(int jobId);
}
