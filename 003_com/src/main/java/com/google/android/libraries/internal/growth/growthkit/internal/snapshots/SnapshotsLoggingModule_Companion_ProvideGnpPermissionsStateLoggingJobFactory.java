/*
 * Builds the permissions-state logging job: get() takes a wrapper factory from the first provider
 * and wraps the job from the second, tagging it with the name "GK_PERMISSIONS_STATE_LOGGING" and
 * the number 14.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.snapshots;

import com.google.android.libraries.internal.growth.growthkit.internal.jobs.impl.GnpJobGrowthKitWrapperFactory_Factory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SnapshotsLoggingModule_Companion_ProvideGnpPermissionsStateLoggingJobFactory implements Factory {
  private final Provider factoryProvider;

  private final Provider wrappedJobProvider;

  public SnapshotsLoggingModule_Companion_ProvideGnpPermissionsStateLoggingJobFactory(Provider factoryProvider, Provider wrappedJobProvider) {
    this.factoryProvider = factoryProvider;
    this.wrappedJobProvider = wrappedJobProvider;
  }

  @Override
  public Object get() {
    // Both providers are cast to exact factory classes, so a provider of any other type makes
    // get() throw ClassCastException; each call builds a new wrapper.
    return ((GnpJobGrowthKitWrapperFactory_Factory) factoryProvider).get()
        .create(((PermissionsStateLoggingJob_Factory) wrappedJobProvider).get(), "GK_PERMISSIONS_STATE_LOGGING", 14);
  }
}
