/*
 * Dagger factory whose get() fetches the GrowthDbHelper once and captures it in a
 * StorageCommonModule lambda. That lambda is passed as the creator factory of a new
 * MonitoredEventVisualElementStoreProvider, so every call yields a distinct provider.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageCommonModule_ProvideMonitoredEventVisualElementStoreProviderFactory implements Factory {
  private final Provider openDbHelperProvider;

  public StorageCommonModule_ProvideMonitoredEventVisualElementStoreProviderFactory(
      Provider openDbHelperProvider) {
    this.openDbHelperProvider = openDbHelperProvider;
  }

  @Override
  public Object get() {
    GrowthDbHelper openDbHelper = (GrowthDbHelper) openDbHelperProvider.get();
    return new MonitoredEventVisualElementStoreProvider(new StorageCommonModule$$ExternalSyntheticLambda12(openDbHelper));
  }
}
