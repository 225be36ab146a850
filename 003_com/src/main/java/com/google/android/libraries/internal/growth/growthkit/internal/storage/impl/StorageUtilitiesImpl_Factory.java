/*
 * Dagger factory for the storage cleaner: each get() asks all five providers anew and casts each
 * raw result to the type the constructor needs. The cleaner therefore holds whatever those
 * providers hand out at that moment.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.accounts.AccountManager;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.ClearcutEventsStore;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.VisualElementEventsStore;
import com.google.android.libraries.internal.growth.growthkit.plugins.GrowthKitPlugin;

import java.util.Set;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a new StorageUtilitiesImpl on each get() from what its providers give. */
public final class StorageUtilitiesImpl_Factory implements Factory<StorageUtilitiesImpl> {
  private final Provider provideClearcutEventsStoreProvider;
  private final Provider provideVisualElementEventsStoreProvider;
  private final Provider provideAccountManagerProvider;
  private final Provider clockProvider;
  /**
   * Supplies the plugin set whose cleanups run alongside the storage cleanup; an empty set means
   * cleanup() adds no plugin futures.
   */
  private final Provider emptySetFactoryProvider;

  public StorageUtilitiesImpl_Factory(Provider provideClearcutEventsStoreProvider, Provider provideVisualElementEventsStoreProvider, Provider provideAccountManagerProvider, Provider clockProvider, Provider emptySetFactoryProvider) {
    this.provideClearcutEventsStoreProvider = provideClearcutEventsStoreProvider;
    this.provideVisualElementEventsStoreProvider = provideVisualElementEventsStoreProvider;
    this.provideAccountManagerProvider = provideAccountManagerProvider;
    this.clockProvider = clockProvider;
    this.emptySetFactoryProvider = emptySetFactoryProvider;
  }

  @Override
  public StorageUtilitiesImpl get() {
    // The providers are raw, so a provider bound to the wrong type fails here with a
    // ClassCastException. The exception is the Set cast, whose element type is erased, so a wrong
    // element fails only when a plugin is used.
    return new StorageUtilitiesImpl((ClearcutEventsStore) provideClearcutEventsStoreProvider.get(), (VisualElementEventsStore) provideVisualElementEventsStoreProvider.get(), (AccountManager) provideAccountManagerProvider.get(), (SystemClockImpl) clockProvider.get(), (Set<GrowthKitPlugin>) emptySetFactoryProvider.get());
  }
}
