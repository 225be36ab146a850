/*
 * A Runnable that, each time it runs, calls onTaskEnd on the ThreadPoolStatsTracker it captured.
 */
package com.google.android.libraries.concurrent;

import com.google.android.libraries.concurrent.threadpool.ThreadPoolStatsTracker;

/** Tells the pool's stats tracker that a task ended. */
public final class AndroidExecutorsModule$$ExternalSyntheticLambda3 implements Runnable {
  public final ThreadPoolStatsTracker f$0;

  public AndroidExecutorsModule$$ExternalSyntheticLambda3(ThreadPoolStatsTracker tracker) {
    this.f$0 = tracker;
  }

  @Override
  public final void run() {
    // Running this twice reports two task ends to the same tracker.
    f$0.onTaskEnd();
  }
}
