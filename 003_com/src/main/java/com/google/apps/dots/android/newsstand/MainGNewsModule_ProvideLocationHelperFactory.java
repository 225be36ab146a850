/*
 * Dagger factory that forwards get() to the implementation's provider, so sharing depends on that
 * provider.
 */
package com.google.apps.dots.android.newsstand;

import com.google.apps.dots.android.modules.system.LocationHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Binds the location helper to its implementation. */
public final class MainGNewsModule_ProvideLocationHelperFactory implements Factory<LocationHelper> {
  private final Provider locationHelperImplProvider;

  public MainGNewsModule_ProvideLocationHelperFactory(Provider locationHelperImplProvider) {
    this.locationHelperImplProvider = locationHelperImplProvider;
  }

  @Override
  public final LocationHelper get() {
    // Throws ClassCastException if the provider's object is not a LocationHelper.
    return (LocationHelper) locationHelperImplProvider.get();
  }
}
