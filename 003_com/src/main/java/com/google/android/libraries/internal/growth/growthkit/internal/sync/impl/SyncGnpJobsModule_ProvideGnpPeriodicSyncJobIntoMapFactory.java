/*
 * Supplies the PeriodicSyncJob from its provider through a raw, Object-typed factory, and rejects
 * a null result.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SyncGnpJobsModule_ProvideGnpPeriodicSyncJobIntoMapFactory implements Factory {
  private final Provider<PeriodicSyncJob> jobProvider;

  public SyncGnpJobsModule_ProvideGnpPeriodicSyncJobIntoMapFactory(Provider<PeriodicSyncJob> jobProvider) {
    this.jobProvider = jobProvider;
  }

  @Override // javax.inject.Provider
  public Object get() {
    // checkNotNullFromProvides throws NullPointerException if the provider returns null. Otherwise
    // it returns the same job instance, so a missing job fails here instead of later, when the
    // value is consumed.
    return Preconditions.checkNotNullFromProvides(this.jobProvider.get());
  }
}
