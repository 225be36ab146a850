/*
 * Casts whatever its single provider yields to StorageUtilitiesImpl and wraps it in a job; a
 * provider of another type fails at that cast with a ClassCastException when get() runs.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Makes a new StorageCleanupJob on each get(), over new storage utilities. */
public final class StorageCleanupJob_Factory implements Factory<StorageCleanupJob> {
  private final Provider storageUtilitiesFactoryProvider;

  public StorageCleanupJob_Factory(Provider storageUtilitiesFactoryProvider) {
    this.storageUtilitiesFactoryProvider = storageUtilitiesFactoryProvider;
  }

  @Override
  public StorageCleanupJob get() {
    return new StorageCleanupJob((StorageUtilitiesImpl) storageUtilitiesFactoryProvider.get());
  }
}
