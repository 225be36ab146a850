/*
 * Dagger factory that wraps the permissions-state logging job in a GnpJobGrowthKitWrapper named
 * GK_PERMISSIONS_STATE_LOGGING with id 14.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.snapshots;

import com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl.GnpJobGrowthKitWrapperFactory_Factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SnapshotsLoggingModule_ProvideGnpPermissionsStateLoggingJobFactory implements Factory {
  private final Provider factoryProvider;
  private final Provider wrappedJobProvider;

  public SnapshotsLoggingModule_ProvideGnpPermissionsStateLoggingJobFactory(Provider factoryProvider, Provider wrappedJobProvider) {
    this.factoryProvider = factoryProvider;
    this.wrappedJobProvider = wrappedJobProvider;
  }

  @Override
  public final Object get() {
    // Each call builds a new wrapper factory and a new job; both providers must be the concrete
    // factory classes named in the casts, or ClassCastException is thrown.
    return ((GnpJobGrowthKitWrapperFactory_Factory) factoryProvider).get().create(((PermissionsStateLoggingJob_Factory) wrappedJobProvider).get(), "GK_PERMISSIONS_STATE_LOGGING", 14);
  }
}
