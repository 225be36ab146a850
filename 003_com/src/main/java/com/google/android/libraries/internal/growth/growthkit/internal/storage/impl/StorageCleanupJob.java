package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitJob;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

/**
 * GrowthKit's daily storage cleanup (GK_STORAGE_CLEANUP, wrapped as GnpJob type 13 by the storage
 * jobs module): it runs the storage utilities' cleanup. Its schedule is that of the older
 * migrated cleanup job.
 */
public final class StorageCleanupJob implements GrowthKitJob {
  private final StorageUtilitiesImpl storageUtilities;

  public StorageCleanupJob(StorageUtilitiesImpl storageUtilities) {
    this.storageUtilities = storageUtilities;
  }

  /** A recurring job is not retried: it runs again in its next period. */
  @Override
  public boolean shouldRetry() {
    return false;
  }

  @Override
  public long getInitialBackoffMs() {
    return TimeUnit.SECONDS.toMillis(30);
  }

  @Override
  public int getBackoffPolicy$ar$edu() {
    return 1;
  }

  @Override
  public int getNetworkRequirement$ar$edu() {
    return 2;
  }

  /** Once a day, the clear storage period flag's default. */
  @Override
  public long getPeriod() {
    return TimeUnit.DAYS.toMillis(1);
  }

  @Override
  public boolean isRecurring() {
    return true;
  }

  @Override
  public ListenableFuture executeJob() {
    return storageUtilities.cleanup();
  }
}
