package com.google.android.libraries.internal.growth.growthkit.internal.snapshots;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the promotions (growth) library's PermissionsStateLoggingJob (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
 */
public final class PermissionsStateLoggingJob_Factory implements Factory<PermissionsStateLoggingJob> {
  private final Provider permissionsAccountManagerProvider;
  private final Provider provideGrowthKitClearcutLoggerProvider;
  private final Provider permissionsContextProvider;
  private final Provider provideGnpConfigProvider;

  public PermissionsStateLoggingJob_Factory(Provider permissionsAccountManagerProvider, Provider provideGrowthKitClearcutLoggerProvider, Provider permissionsContextProvider, Provider provideGnpConfigProvider) {
    this.permissionsAccountManagerProvider = permissionsAccountManagerProvider;
    this.provideGrowthKitClearcutLoggerProvider = provideGrowthKitClearcutLoggerProvider;
    this.permissionsContextProvider = permissionsContextProvider;
    this.provideGnpConfigProvider = provideGnpConfigProvider;
  }

  @Override
  public PermissionsStateLoggingJob get() {
    return new PermissionsStateLoggingJob();
  }
}
