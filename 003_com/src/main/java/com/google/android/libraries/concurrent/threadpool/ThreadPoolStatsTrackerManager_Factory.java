/*
 * Builds a new ThreadPoolStatsTrackerManager on each get, asking the provider for the scheduler at
 * that moment.
 */
package com.google.android.libraries.concurrent.threadpool;

import java.util.concurrent.ScheduledExecutorService;

import dagger.internal.Factory;
import dagger.internal.Provider;

/** Generated-style factory of {@link ThreadPoolStatsTrackerManager}. */
public final class ThreadPoolStatsTrackerManager_Factory implements Factory<ThreadPoolStatsTrackerManager> {
  private final Provider<ScheduledExecutorService> schedulerProvider;

  public ThreadPoolStatsTrackerManager_Factory(Provider schedulerProvider) {
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public final ThreadPoolStatsTrackerManager get() {
    // Nothing is cached: two calls give two managers with separate pool lists.
    return new ThreadPoolStatsTrackerManager(schedulerProvider.get());
  }
}
