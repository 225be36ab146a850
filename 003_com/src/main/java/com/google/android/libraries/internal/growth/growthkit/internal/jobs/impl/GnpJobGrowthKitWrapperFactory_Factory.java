/*
 * Dagger factory that builds a new GnpJobGrowthKitWrapperFactory on each get call, passing along
 * the stored providers.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.ProviderOfLazy;

public final class GnpJobGrowthKitWrapperFactory_Factory implements Factory {
  private final Provider backgroundContextProvider;
  private final Provider clientStreamzProvider;
  private final Provider enableFlagProvider;
  private final Provider packageNameProvider;

  public GnpJobGrowthKitWrapperFactory_Factory(Provider backgroundContextProvider, Provider enableFlagProvider, Provider clientStreamzProvider, Provider packageNameProvider) {
    this.backgroundContextProvider = backgroundContextProvider;
    this.enableFlagProvider = enableFlagProvider;
    this.clientStreamzProvider = clientStreamzProvider;
    this.packageNameProvider = packageNameProvider;
  }

  @Override
  public final GnpJobGrowthKitWrapperFactory get() {
    // Wrapping the streamz provider with ProviderOfLazy makes each get on it return a Lazy, which
    // is what GnpJobGrowthKitWrapperFactory.create casts to; passing the raw provider would fail
    // that cast.
    dagger.internal.Provider lazyOfProvider = ProviderOfLazy.create(clientStreamzProvider);
    return new GnpJobGrowthKitWrapperFactory(backgroundContextProvider, enableFlagProvider, lazyOfProvider, packageNameProvider);
  }
}
