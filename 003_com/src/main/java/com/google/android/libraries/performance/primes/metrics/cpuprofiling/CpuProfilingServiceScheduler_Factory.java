/*
 * Dagger factory for CpuProfilingServiceScheduler. Each get reads the clock provider and wraps the
 * configurations provider in DoubleCheck.lazy, but builds the scheduler from the application
 * Context alone.
 */
package com.google.android.libraries.performance.primes.metrics.cpuprofiling;

import android.content.Context;

import com.google.android.libraries.clock.impl.SystemClockImpl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class CpuProfilingServiceScheduler_Factory implements Factory<CpuProfilingServiceScheduler> {
  private final Provider<SystemClockImpl> clockProvider;

  private final Provider<CpuProfilingConfigurations> configsProvider;

  private final Provider<Context> applicationProvider;

  public CpuProfilingServiceScheduler_Factory(Provider<SystemClockImpl> clockProvider,
      Provider<CpuProfilingConfigurations> configsProvider,
      Provider<Context> applicationProvider) {
    this.clockProvider = clockProvider;
    this.configsProvider = configsProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public final CpuProfilingServiceScheduler get() {
    SystemClockImpl clock = clockProvider.get();
    DoubleCheck.lazy(configsProvider);
    // applicationProvider must be an InstanceFactory, meaning a binding to a fixed instance; any
    // other Provider type throws ClassCastException here.
    Context context = (Context) ((InstanceFactory) applicationProvider).instance;
    return new CpuProfilingServiceScheduler(context);
  }
}
