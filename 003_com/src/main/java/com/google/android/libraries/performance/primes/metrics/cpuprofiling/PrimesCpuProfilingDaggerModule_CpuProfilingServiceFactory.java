/*
 * Dagger set contribution for the CPU profiling MetricService. get returns an empty ImmutableSet
 * when the user config Optional is absent; otherwise it returns a one-element set holding the
 * service from metricServiceProvider.
 */
package com.google.android.libraries.performance.primes.metrics.cpuprofiling;

import com.google.android.libraries.performance.primes.metrics.core.MetricService;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.RegularImmutableSet;
import com.google.common.collect.SingletonImmutableSet;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class PrimesCpuProfilingDaggerModule_CpuProfilingServiceFactory implements Factory {
  private final Provider userConfigProvider;

  private final Provider<CpuProfilingService> metricServiceProvider;

  public PrimesCpuProfilingDaggerModule_CpuProfilingServiceFactory(
      Provider userConfigProvider,
      Provider<CpuProfilingService> metricServiceProvider) {
    this.userConfigProvider = userConfigProvider;
    this.metricServiceProvider = metricServiceProvider;
  }

  @Override
  public final Object get() {
    // The service is only contributed when a user config is present.
    ImmutableSet set;
    // userConfigProvider must be an InstanceFactory wrapping an Optional. Because the service
    // provider is called only in the else branch, no CpuProfilingService is created when the
    // Optional is empty.
    if (!((Optional) ((InstanceFactory) userConfigProvider).instance).isPresent()) {
      set = RegularImmutableSet.EMPTY;
    } else {
      MetricService service = metricServiceProvider.get();
      set = new SingletonImmutableSet(service);
    }
    return set;
  }
}
