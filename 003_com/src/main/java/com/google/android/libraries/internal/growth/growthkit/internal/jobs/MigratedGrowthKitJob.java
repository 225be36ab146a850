package com.google.android.libraries.internal.growth.growthkit.internal.jobs;

import com.google.common.util.concurrent.ListenableFuture;

/** A job that the migrated job scheduler schedules under its own id. */
public interface MigratedGrowthKitJob {
  /** Runs the job once and returns a future for that run. */
  ListenableFuture<?> executeJob();

  boolean isRecurring();

  long getPeriod();

  int getInitialBackoffMs();

  /** 1 for linear backoff, 2 for exponential. */
  int getBackoffPolicy$ar$edu();

  /** 2 when the job needs no network, otherwise any network. */
  int getNetworkRequirement$ar$edu();

  /** Whether the scheduler schedules it when it schedules every job. */
  boolean autoSchedule();

  int getId();
}
