package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the promotions (growth) library's StorageUtilitiesImpl (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
 */
public final class StorageUtilitiesImpl_Factory implements Factory<StorageUtilitiesImpl> {
  private final Provider provideClearcutEventsStoreProvider;
  private final Provider provideVisualElementEventsStoreProvider;
  private final Provider provideAccountManagerProvider;
  private final Provider clockProvider;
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
    return new StorageUtilitiesImpl();
  }
}
