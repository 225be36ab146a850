/*
 * Hands each registering pool a fresh PoolStats, which is also that pool's tracker, and keeps
 * every one in a list so the counts of all registered pools stay reachable. Pools call the three
 * callbacks from their own threads, so each counter is atomic. Registration is synchronized
 * because the list is a plain ArrayList.
 */
package com.google.android.libraries.concurrent.threadpool;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/** Keeps the stats of the pools that record them. */
public final class ThreadPoolStatsTrackerManager {
  /** One pool's counts: tasks running, tasks done, threads made. */
  public static final class PoolStats implements ThreadPoolStatsTracker {
    public final String name;
    /**
     * Goes up on each task start and down on each end, so it reads the tasks in flight at that
     * moment.
     */
    public final AtomicInteger runningTasks = new AtomicInteger();
    /**
     * A long rather than an int, so the finished count holds past Integer.MAX_VALUE.
     */
    public final AtomicLong completedTasks = new AtomicLong();
    public final AtomicInteger threads = new AtomicInteger();

    PoolStats(String name) {
      this.name = name;
    }

    @Override
    public void onTaskStart() {
      runningTasks.incrementAndGet();
    }

    @Override
    public void onTaskEnd() {
      runningTasks.decrementAndGet();
      completedTasks.incrementAndGet();
    }

    @Override
    public void onThreadCreated() {
      threads.incrementAndGet();
    }
  }

  private final ScheduledExecutorService scheduler;
  private final List<PoolStats> pools = new ArrayList<>();

  public ThreadPoolStatsTrackerManager(ScheduledExecutorService scheduler) {
    this.scheduler = scheduler;
  }

  /**
   * The same config registered twice adds a second, separate entry with its own counts. The name
   * is taken from the config as is, with no check.
   */
  public final synchronized ThreadPoolStatsTracker trackThreadPool(AutoValue_ThreadPoolConfig config) {
    PoolStats stats = new PoolStats(config.name);
    pools.add(stats);
    return stats;
  }
}
