package com.google.android.libraries.internal.growth.growthkit.internal.jobs;

/** Schedules GrowthKit's periodic jobs, such as promotion sync. */
public interface GrowthKitJobScheduler {
  void autoScheduleJobs();
}
