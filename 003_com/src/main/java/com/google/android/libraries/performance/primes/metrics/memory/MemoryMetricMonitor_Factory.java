/*
 * Creates a MemoryMetricMonitor for Dagger. The foreground tracker, scheduled executor and
 * deferred executor are fetched at once, while the configurations provider is wrapped in a lazy
 * holder. Each get() call builds a new monitor with its own holder, so configurations are not
 * created until that monitor first asks for them.
 */
package com.google.android.libraries.performance.primes.metrics.memory;

import com.google.android.libraries.performance.primes.foreground.ForegroundTracker;
import com.google.common.util.concurrent.ListeningScheduledExecutorService;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Random;
import java.util.concurrent.Executor;

public final class MemoryMetricMonitor_Factory implements Factory<MemoryMetricMonitor> {
  private final Provider<ForegroundTracker> foregroundTrackerProvider;
  private final Provider<ListeningScheduledExecutorService> executorServiceProvider;
  private final Provider<Executor> deferredExecutorProvider;
  private final Provider<MemoryConfigurations> configsProvider;
  private final Provider<Integer> memoryPeriodicCollectionPeriodMsProvider;
  private final Provider<Random> randomProvider;

  public MemoryMetricMonitor_Factory(
      Provider<ForegroundTracker> foregroundTrackerProvider,
      Provider<ListeningScheduledExecutorService> executorServiceProvider,
      Provider<Executor> deferredExecutorProvider,
      Provider<MemoryConfigurations> configsProvider,
      Provider<Integer> memoryPeriodicCollectionPeriodMsProvider,
      Provider<Random> randomProvider) {
    this.foregroundTrackerProvider = foregroundTrackerProvider;
    this.executorServiceProvider = executorServiceProvider;
    this.deferredExecutorProvider = deferredExecutorProvider;
    this.configsProvider = configsProvider;
    this.memoryPeriodicCollectionPeriodMsProvider = memoryPeriodicCollectionPeriodMsProvider;
    this.randomProvider = randomProvider;
  }

  @Override
  public MemoryMetricMonitor get() {
    ForegroundTracker foregroundTracker = foregroundTrackerProvider.get();
    ListeningScheduledExecutorService executorService = executorServiceProvider.get();
    Executor deferredExecutor = deferredExecutorProvider.get();
    // DoubleCheck.lazy calls the provider only on the first get() of the Lazy and returns that
    // cached value afterwards, which defers building the configurations until the monitor needs
    // them.
    Lazy<MemoryConfigurations> configs = DoubleCheck.lazy(configsProvider);
    // The collection period and random source are resolved but not handed to the monitor.
    DoubleCheck.lazy(memoryPeriodicCollectionPeriodMsProvider);
    randomProvider.get();
    return new MemoryMetricMonitor(foregroundTracker, executorService, deferredExecutor, configs);
  }
}
