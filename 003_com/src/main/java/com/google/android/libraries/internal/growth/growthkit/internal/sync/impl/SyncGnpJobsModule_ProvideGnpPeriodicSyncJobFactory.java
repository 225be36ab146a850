/*
 * Dagger factory that wraps the periodic sync job in a GnpJobGrowthKitWrapper named
 * GK_PERIODIC_SYNC with id 12.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl;

import com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl.GnpJobGrowthKitWrapperFactory_Factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncGnpJobsModule_ProvideGnpPeriodicSyncJobFactory implements Factory {
  private final Provider factoryProvider;
  private final Provider wrappedJobProvider;

  public SyncGnpJobsModule_ProvideGnpPeriodicSyncJobFactory(Provider factoryProvider, Provider wrappedJobProvider) {
    this.factoryProvider = factoryProvider;
    this.wrappedJobProvider = wrappedJobProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a new wrapper factory and a new job; both providers must be the exact
    // factory classes the casts name.
    return ((GnpJobGrowthKitWrapperFactory_Factory) factoryProvider).get().create(((PeriodicSyncJob_Factory) wrappedJobProvider).get(), "GK_PERIODIC_SYNC", 12);
  }
}
