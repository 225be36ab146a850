package com.google.android.libraries.internal.growth.growthkit.internal.jobs;

import kotlin.coroutines.Continuation;

/** Schedules and cancels GrowthKit jobs. */
public interface GrowthKitJobHandler {
  /**
   * Suspend functions seen from Java: the continuation receives the result.
   */
  Object scheduleJobsOnGrowthKitStartup(Continuation continuation);

  Object cancelJobs(Continuation continuation);

  /** Schedules the jobs that run once after the device boots or the app is updated. */
  Object scheduleJobsAfterBoot(Continuation continuation);
}
