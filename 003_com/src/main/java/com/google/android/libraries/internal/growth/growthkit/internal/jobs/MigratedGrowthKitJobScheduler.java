package com.google.android.libraries.internal.growth.growthkit.internal.jobs;

/** Schedules the migrated GrowthKit jobs. */
public interface MigratedGrowthKitJobScheduler {
  /** Schedules every job whose autoSchedule() returns true. */
  void autoScheduleJobs();

  /** Cancels the scheduled job of that id. */
  void cancelJob(int jobId);
}
