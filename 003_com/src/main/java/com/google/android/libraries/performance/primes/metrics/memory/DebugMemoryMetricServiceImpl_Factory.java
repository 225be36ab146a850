/*
 * Builds a DebugMemoryMetricServiceImpl for Dagger through its no-argument constructor, although
 * the factory is handed providers for a deferred executor, the memory metric service and a system
 * clock.
 */
package com.google.android.libraries.performance.primes.metrics.memory;

import com.google.android.libraries.clock.impl.SystemClockImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.concurrent.Executor;

public final class DebugMemoryMetricServiceImpl_Factory implements Factory<DebugMemoryMetricServiceImpl> {
  private final Provider<Executor> deferredExecutorProvider;
  private final Provider<MemoryMetricService> memoryMetricServiceProvider;
  private final Provider<SystemClockImpl> clockProvider;

  public DebugMemoryMetricServiceImpl_Factory(
      Provider<Executor> deferredExecutorProvider,
      Provider<MemoryMetricService> memoryMetricServiceProvider,
      Provider<SystemClockImpl> clockProvider) {
    this.deferredExecutorProvider = deferredExecutorProvider;
    this.memoryMetricServiceProvider = memoryMetricServiceProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public DebugMemoryMetricServiceImpl get() {
    // The dependencies are resolved but not handed to the service.
    deferredExecutorProvider.get();
    memoryMetricServiceProvider.get();
    clockProvider.get();
    // Each call returns a new instance. Calling get() on the three providers first still makes
    // each one create or fetch its object, so any side effects of that happen before the service
    // exists.
    return new DebugMemoryMetricServiceImpl();
  }
}
