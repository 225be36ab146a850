/*
 * Supplies NetworkConfigurations. It returns the ones held by the injected PrimesConfigurations
 * when present. Otherwise it returns a default from a fresh builder on which only
 * setEnabled$ar$ds$16fce04d_0 is called, given false.
 */
package com.google.android.libraries.performance.primes;

import com.google.android.libraries.performance.primes.metrics.network.NetworkConfigurations;
import com.google.android.libraries.performance.primes.metrics.network.NetworkConfigurations$Builder;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InternalModule_ProvideNetworkConfigurationsFactory implements Factory<NetworkConfigurations> {
  private final Provider<PrimesConfigurations> configurationsProvider;

  public InternalModule_ProvideNetworkConfigurationsFactory(Provider<PrimesConfigurations> configurationsProvider) {
    this.configurationsProvider = configurationsProvider;
  }

  @Override
  public final NetworkConfigurations get() {
    Optional<NetworkConfigurations> networkConfigurations = configurationsProvider.get().networkConfigurations();
    NetworkConfigurations$Builder newBuilder = NetworkConfigurations.newBuilder();
    newBuilder.setEnabled$ar$ds$16fce04d_0(false);
    // Optional.or gives the supplied configuration when present. The default is still built first
    // and is discarded in that case.
    NetworkConfigurations or = networkConfigurations.or(newBuilder.build());
    Preconditions.checkNotNull$ar$ds$40668187_3(or, "Cannot return null from a non-@Nullable @Provides method");
    return or;
  }
}
