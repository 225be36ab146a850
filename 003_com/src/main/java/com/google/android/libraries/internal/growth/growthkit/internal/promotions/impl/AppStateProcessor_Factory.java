/*
 * Dagger factory that builds a new AppStateProcessor per get(), resolving the state providers map
 * and executor then and passing the callbacks provider on unresolved.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.promotions.impl;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/** Builds a new AppStateProcessor on each get(); the screen callbacks are read when states are needed. */
public final class AppStateProcessor_Factory implements Factory<AppStateProcessor> {
  private final Provider appStateProvidersProvider;
  private final Provider callbacksProvider;
  private final Provider backgroundExecutorProvider;

  public AppStateProcessor_Factory(Provider appStateProvidersProvider, Provider callbacksProvider, Provider backgroundExecutorProvider) {
    this.appStateProvidersProvider = appStateProvidersProvider;
    this.callbacksProvider = callbacksProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
  }

  @Override
  public AppStateProcessor get() {
    // The casts are unchecked here; a binding of the wrong type fails at this line with
    // ClassCastException.
    return new AppStateProcessor((Map) appStateProvidersProvider.get(), callbacksProvider, backgroundExecutorProvider.get());
  }
}
