/*
 * Dagger factory that builds a new GrowthApiClientChooser on each get call. It reads the package
 * name now, but passes the other two dependencies as lazy values that are made only when first
 * used.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrowthApiClientChooser_Factory implements Factory {
  private final Provider gnpApiWrapperProvider;
  private final Provider appPackageNameProvider;
  private final Provider clientStreamzProvider;

  public GrowthApiClientChooser_Factory(
      Provider gnpApiWrapperProvider,
      Provider appPackageNameProvider,
      Provider clientStreamzProvider) {
    this.gnpApiWrapperProvider = gnpApiWrapperProvider;
    this.appPackageNameProvider = appPackageNameProvider;
    this.clientStreamzProvider = clientStreamzProvider;
  }

  @Override
  public final Object get() {
    // DoubleCheck.lazy makes each wrapped provider run at most once per returned Lazy. The package
    // name is fetched eagerly and cast, so its provider must yield a String.
    return new GrowthApiClientChooser(
        DoubleCheck.lazy(gnpApiWrapperProvider),
        (String) appPackageNameProvider.get(),
        DoubleCheck.lazy(clientStreamzProvider));
  }
}
