package com.google.apps.dots.android.modules.system;

import com.google.apps.dots.android.modules.async.Queues;

/**
 * The delayed persistence run: posted on the main thread, it hands the persisting of the counters
 * to the disk queue (persisting reads and writes preferences off the main thread).
 */
public final class DataUsageStatsStore$$ExternalSyntheticLambda0 implements Runnable {
  public final DataUsageStatsStore f$0;

  public DataUsageStatsStore$$ExternalSyntheticLambda0(DataUsageStatsStore store) {
    this.f$0 = store;
  }

  @Override
  public final void run() {
    Queues.disk().execute(new DataUsageStatsStore$$ExternalSyntheticLambda1(f$0));
  }
}
