/*
 * Provides the MetricTransmitter by asking the injected PrimesConfigurations for its
 * metricTransmitterProvider and calling get() on it on each call. Whether calls share one
 * transmitter therefore depends on that provider.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.transmitter.MetricTransmitter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalModule_ProvideMetricTransmitterFactory implements Factory {
  private final Provider<PrimesConfigurations> configuationsProvider;

  public InternalModule_ProvideMetricTransmitterFactory(Provider<PrimesConfigurations> configuationsProvider) {
    this.configuationsProvider = configuationsProvider;
  }

  @Override
  public final Object get() {
    // Factory is raw here, so get() returns Object and the cast fixes the expected type. Any other
    // type fails with a ClassCastException.
    MetricTransmitter metricTransmitterCanBeAbsent = (MetricTransmitter) configuationsProvider.get().metricTransmitterProvider().get();
    Preconditions.checkNotNull$ar$ds$40668187_3(metricTransmitterCanBeAbsent, "Cannot return null from a non-@Nullable @Provides method");
    return metricTransmitterCanBeAbsent;
  }
}
