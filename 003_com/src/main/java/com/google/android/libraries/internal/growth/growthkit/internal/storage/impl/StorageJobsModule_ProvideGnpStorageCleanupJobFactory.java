/*
 * Dagger factory that wraps the storage cleanup job in a GnpJobGrowthKitWrapper named
 * GK_STORAGE_CLEANUP with id 13.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl.GnpJobGrowthKitWrapperFactory_Factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class StorageJobsModule_ProvideGnpStorageCleanupJobFactory implements Factory {
  private final Provider factoryProvider;
  private final Provider wrappedJobProvider;

  public StorageJobsModule_ProvideGnpStorageCleanupJobFactory(Provider factoryProvider, Provider wrappedJobProvider) {
    this.factoryProvider = factoryProvider;
    this.wrappedJobProvider = wrappedJobProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a new wrapper factory and a new job; both providers must be the concrete
    // factories named in the casts, or ClassCastException is thrown.
    return ((GnpJobGrowthKitWrapperFactory_Factory) factoryProvider).get().create(((StorageCleanupJob_Factory) wrappedJobProvider).get(), "GK_STORAGE_CLEANUP", 13);
  }
}
