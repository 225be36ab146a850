/*
 * Dagger factory that, on each get(), builds a new SqliteTimeWindowStore over the GrowthDbHelper
 * returned by its provider.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.common.NoOpTrace;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageCommonModule_ProvideSuccessMonitoringTimeWindowStoreProviderFactory implements Factory {
  private final Provider openDbHelperProvider;

  private final Provider traceProvider;

  public StorageCommonModule_ProvideSuccessMonitoringTimeWindowStoreProviderFactory(
      Provider openDbHelperProvider, Provider traceProvider) {
    this.openDbHelperProvider = openDbHelperProvider;
    this.traceProvider = traceProvider;
  }

  @Override
  public Object get() {
    GrowthDbHelper openDbHelper = (GrowthDbHelper) openDbHelperProvider.get();
    NoOpTrace trace = (NoOpTrace) traceProvider.get();
    // The store receives only the database helper; the store is a new object on each call, while
    // the helper it uses comes from the provider.
    return new SqliteTimeWindowStore(openDbHelper);
  }
}
