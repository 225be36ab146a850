/*
 * Supplies TimerConfigurations. It returns the ones held by the injected PrimesConfigurations when
 * present. Otherwise it returns a default from a fresh builder on which only
 * setEnabled$ar$ds$62aa3650_0 is called, given false.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.metrics.timer.TimerConfigurations;
import com.google.android.libraries.performance.primes.metrics.timer.TimerConfigurations$Builder;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalModule_ProvideTimerConfigurationsFactory implements Factory<TimerConfigurations> {
  private final Provider<PrimesConfigurations> configurationsProvider;

  public InternalModule_ProvideTimerConfigurationsFactory(Provider<PrimesConfigurations> configurationsProvider) {
    this.configurationsProvider = configurationsProvider;
  }

  @Override
  public final TimerConfigurations get() {
    Optional<TimerConfigurations> timerConfigurations = configurationsProvider.get().timerConfigurations();
    TimerConfigurations$Builder newBuilder = TimerConfigurations.newBuilder();
    newBuilder.setEnabled$ar$ds$62aa3650_0(false);
    // The default is built on each call even when a configuration is present, because Optional.or
    // takes its argument already evaluated.
    TimerConfigurations or = timerConfigurations.or(newBuilder.build());
    Preconditions.checkNotNull$ar$ds$40668187_3(or, "Cannot return null from a non-@Nullable @Provides method");
    return or;
  }
}
