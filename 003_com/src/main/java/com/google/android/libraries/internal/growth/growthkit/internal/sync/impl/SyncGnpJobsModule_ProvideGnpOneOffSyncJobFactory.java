/*
 * Exposes the OneoffSyncJob from its provider unchanged through a raw, Object-typed factory.
 * Unlike the periodic-job factory, it adds no null check.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.sync.impl;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncGnpJobsModule_ProvideGnpOneOffSyncJobFactory implements Factory {
  private final Provider<OneoffSyncJob> jobProvider;

  public SyncGnpJobsModule_ProvideGnpOneOffSyncJobFactory(Provider<OneoffSyncJob> jobProvider) {
    this.jobProvider = jobProvider;
  }

  @Override // javax.inject.Provider
  public Object get() {
    // Each call delegates straight to jobProvider, so instance reuse depends entirely on how that
    // provider is scoped.
    return this.jobProvider.get();
  }
}
