/*
 * Dagger factory that makes a new PandemicHelper on every get call, taking the data and search
 * stores from its providers at that moment rather than at construction.
 */
package com.google.apps.dots.android.modules.pandemic;

import com.google.apps.dots.android.modules.store.cache.CovidDataStore;
import com.google.apps.dots.android.modules.store.cache.CovidSearchStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PandemicHelper_Factory implements Factory {
  private final Provider covidDataStoreProvider;
  private final Provider covidSearchStoreProvider;

  @Override
  public final Object get() {
    // Raw providers need these casts; a provider of another type throws ClassCastException here.
    return new PandemicHelper((CovidDataStore) this.covidDataStoreProvider.get(), (CovidSearchStore) this.covidSearchStoreProvider.get());
  }

  public PandemicHelper_Factory(Provider covidDataStoreProvider, Provider covidSearchStoreProvider) {
    this.covidDataStoreProvider = covidDataStoreProvider;
    this.covidSearchStoreProvider = covidSearchStoreProvider;
  }
}
