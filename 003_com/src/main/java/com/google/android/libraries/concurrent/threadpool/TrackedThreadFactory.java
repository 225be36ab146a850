/*
 * Wraps another thread factory: the delegate makes each thread, then the tracker is told, so a
 * pool's thread count rises once per thread made.
 */
package com.google.android.libraries.concurrent.threadpool;

import java.util.concurrent.ThreadFactory;

/** Makes a pool's threads and tells its tracker of each. */
public final class TrackedThreadFactory implements ThreadFactory {
  private final ThreadFactory delegate;
  private final ThreadPoolStatsTracker tracker;

  public TrackedThreadFactory(ThreadFactory delegate, ThreadPoolStatsTracker tracker) {
    this.delegate = delegate;
    this.tracker = tracker;
  }

  @Override
  public Thread newThread(Runnable runnable) {
    // If the delegate throws, the tracker is not told, so a failed creation is not counted.
    Thread thread = delegate.newThread(runnable);
    tracker.onThreadCreated();
    return thread;
  }
}
