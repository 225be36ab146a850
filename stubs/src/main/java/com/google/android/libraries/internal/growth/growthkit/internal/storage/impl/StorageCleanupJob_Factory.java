package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the promotions (growth) library's StorageCleanupJob (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
 */
public final class StorageCleanupJob_Factory implements Factory<StorageCleanupJob> {
  private final Provider storageUtilitiesFactoryProvider;

  public StorageCleanupJob_Factory(Provider storageUtilitiesFactoryProvider) {
    this.storageUtilitiesFactoryProvider = storageUtilitiesFactoryProvider;
  }

  @Override
  public StorageCleanupJob get() {
    return new StorageCleanupJob();
  }
}
