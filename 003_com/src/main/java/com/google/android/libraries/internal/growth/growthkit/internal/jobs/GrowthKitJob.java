package com.google.android.libraries.internal.growth.growthkit.internal.jobs;

import com.google.common.util.concurrent.ListenableFuture;

/** The interface of a job to be scheduled. */
public interface GrowthKitJob {
  boolean shouldRetry();

  long getInitialBackoffMs();

  int getBackoffPolicy$ar$edu();

  int getNetworkRequirement$ar$edu();

  long getPeriod();

  boolean isRecurring();

  /**
   * Runs the job once and returns a future for that run.
   */
  public ListenableFuture executeJob();
}
