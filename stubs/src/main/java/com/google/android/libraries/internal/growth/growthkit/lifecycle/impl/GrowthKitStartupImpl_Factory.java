package com.google.android.libraries.internal.growth.growthkit.lifecycle.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the promotions (growth) library's GrowthKitStartupImpl (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
 */
public final class GrowthKitStartupImpl_Factory implements Factory<GrowthKitStartupImpl> {
  private final Provider provideGnpInternalBlockingExecutorProvider;
  private final Provider startupGrowthKitEnabledFlagProvider;
  private final Provider provideClientStreamzProvider;
  private final Provider provideApplicationPackageNameProvider;
  private final Provider futureAdapterFactoryProvider;

  public GrowthKitStartupImpl_Factory(Provider provideGnpInternalBlockingExecutorProvider, Provider startupGrowthKitEnabledFlagProvider, Provider provideClientStreamzProvider, Provider provideApplicationPackageNameProvider, Provider futureAdapterFactoryProvider) {
    this.provideGnpInternalBlockingExecutorProvider = provideGnpInternalBlockingExecutorProvider;
    this.startupGrowthKitEnabledFlagProvider = startupGrowthKitEnabledFlagProvider;
    this.provideClientStreamzProvider = provideClientStreamzProvider;
    this.provideApplicationPackageNameProvider = provideApplicationPackageNameProvider;
    this.futureAdapterFactoryProvider = futureAdapterFactoryProvider;
  }

  @Override
  public GrowthKitStartupImpl get() {
    return new GrowthKitStartupImpl();
  }
}
