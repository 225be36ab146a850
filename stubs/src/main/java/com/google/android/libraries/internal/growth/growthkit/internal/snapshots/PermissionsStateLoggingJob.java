package com.google.android.libraries.internal.growth.growthkit.internal.snapshots;

import com.google.android.libraries.internal.growth.growthkit.internal.jobs.GrowthKitJob;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Stand-in for the promotions (growth) library's PermissionsStateLoggingJob, which this program does not hold: the app component makes
 * it through its factory and hands it on; the library's own work is not rebuilt here. It is a GrowthKitJob, as the
 * component's job map wraps it in a GnpJob ("GK_PERMISSIONS_STATE_LOGGING"); its schedule is a plain one (a daily,
 * recurring job needing any network, not retried), since the library's is not held.
 */
public final class PermissionsStateLoggingJob implements GrowthKitJob {
  @Override
  public boolean shouldRetry() {
    return false;
  }

  @Override
  public long getInitialBackoffMs() {
    return 0;
  }

  @Override
  public int getBackoffPolicy$ar$edu() {
    return 1;
  }

  @Override
  public int getNetworkRequirement$ar$edu() {
    return 1;
  }

  @Override
  public long getPeriod() {
    return 24L * 60 * 60 * 1000;
  }

  @Override
  public boolean isRecurring() {
    return true;
  }

  /** The library's logging of the permissions' state is not held by this stand-in: nothing to do. */
  @Override
  public ListenableFuture executeJob() {
    return Futures.immediateFuture(null);
  }
}
