/*
 * Dagger factory that, on each get(), creates a new SqliteSuccessMonitoringStore around the
 * TimeWindowStore returned by its provider; the store reads the time from System.currentTimeMillis
 * itself.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.common.impl.AndroidClock;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.TimeWindowStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorageCommonModule_ProvideSuccessMonitoringStoreProviderFactory implements Factory {
  private final Provider timeWindowStoreProvider;

  private final Provider clockProvider;

  public StorageCommonModule_ProvideSuccessMonitoringStoreProviderFactory(
      Provider timeWindowStoreProvider,
      Provider clockProvider) {
    this.timeWindowStoreProvider = timeWindowStoreProvider;
    this.clockProvider = clockProvider;
  }

  @Override
  public Object get() {
    TimeWindowStore timeWindowStore = (TimeWindowStore) timeWindowStoreProvider.get();
    AndroidClock clock = (AndroidClock) clockProvider.get();
    // No instance is cached here, so each get() yields a distinct store that shares whatever
    // TimeWindowStore the provider returns.
    return new SqliteSuccessMonitoringStore(timeWindowStore);
  }
}
