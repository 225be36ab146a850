/*
 * Continues a future chain: the input is ignored, and the future from syncing all accounts with
 * the periodic fetch reason becomes the chain's result.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl;

import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.notifications.frontend.data.common.FetchReason;

/** The periodic job's step after the security provider install: syncs every account. */
final class MigratedPeriodicSyncJob$$Lambda$1 implements AsyncFunction {
  private final MigratedPeriodicSyncJob job;

  MigratedPeriodicSyncJob$$Lambda$1(MigratedPeriodicSyncJob job) {
    this.job = job;
  }

  @Override
  public ListenableFuture apply(Object installed) {
    return job.promotionSync.syncAllAccountsFuture(FetchReason.GROWTHKIT_PERIODIC_SYNC);
  }
}
