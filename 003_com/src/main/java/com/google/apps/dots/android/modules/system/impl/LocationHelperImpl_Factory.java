/*
 * Creates a new LocationHelperImpl on each get(). The application context is resolved immediately,
 * but the location client provider itself is passed through, so the FusedLocationProviderClient is
 * fetched only when the helper calls get() on it.
 */
package com.google.apps.dots.android.modules.system.impl;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LocationHelperImpl_Factory implements Factory<LocationHelperImpl> {
  private final Provider<Context> appContextProvider;
  private final Provider<FusedLocationProviderClient> locationProviderClientProvider;

  public LocationHelperImpl_Factory(Provider<Context> appContextProvider,
      Provider<FusedLocationProviderClient> locationProviderClientProvider) {
    this.appContextProvider = appContextProvider;
    this.locationProviderClientProvider = locationProviderClientProvider;
  }

  @Override
  public LocationHelperImpl get() {
    // The context provider must be the Hilt application-context factory, or this cast fails.
    return new LocationHelperImpl(
        ((ApplicationContextModule_ProvideContextFactory) appContextProvider).get(),
        locationProviderClientProvider);
  }
}
