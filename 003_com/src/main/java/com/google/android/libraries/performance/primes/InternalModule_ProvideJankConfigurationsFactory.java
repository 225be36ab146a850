/*
 * Supplies JankConfigurations. It returns the ones held by the injected PrimesConfigurations when
 * present. Otherwise it returns a default from a fresh builder on which only
 * setEnabled$ar$ds$51761c74_0 is called, given false.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.metrics.jank.JankConfigurations;
import com.google.android.libraries.performance.primes.metrics.jank.JankConfigurations$Builder;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalModule_ProvideJankConfigurationsFactory implements Factory<JankConfigurations> {
  private final Provider<PrimesConfigurations> configurationsProvider;

  public InternalModule_ProvideJankConfigurationsFactory(Provider<PrimesConfigurations> configurationsProvider) {
    this.configurationsProvider = configurationsProvider;
  }

  @Override
  public final JankConfigurations get() {
    Optional<JankConfigurations> jankConfigurations = configurationsProvider.get().jankConfigurations();
    JankConfigurations$Builder newBuilder = JankConfigurations.newBuilder();
    newBuilder.setEnabled$ar$ds$51761c74_0(false);
    // The default is built on each call even when a configuration is present, because Optional.or
    // takes its argument already evaluated.
    JankConfigurations or = jankConfigurations.or(newBuilder.build());
    Preconditions.checkNotNull$ar$ds$40668187_3(or, "Cannot return null from a non-@Nullable @Provides method");
    return or;
  }
}
