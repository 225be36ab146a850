/*
 * Builds a GnpPeriodicRegistrationJob for Dagger: the config, the Fcm preferences helper and the
 * job-scheduling API are resolved on each get(), while the registration scheduler is handed over
 * as its Provider.
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.job.GnpJobSchedulingApi;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GnpPeriodicRegistrationJob_Factory implements Factory {
  private final Provider gnpRegistrationSchedulerProvider;
  private final Provider gnpConfigProvider;
  private final Provider gnpRegistrationPreferencesHelperProvider;
  private final Provider gnpJobSchedulingApiProvider;

  public GnpPeriodicRegistrationJob_Factory(Provider gnpRegistrationSchedulerProvider, Provider gnpConfigProvider, Provider gnpRegistrationPreferencesHelperProvider, Provider gnpJobSchedulingApiProvider) {
    this.gnpRegistrationSchedulerProvider = gnpRegistrationSchedulerProvider;
    this.gnpConfigProvider = gnpConfigProvider;
    this.gnpRegistrationPreferencesHelperProvider = gnpRegistrationPreferencesHelperProvider;
    this.gnpJobSchedulingApiProvider = gnpJobSchedulingApiProvider;
  }

  /**
   * The return type is narrowed to GnpPeriodicRegistrationJob, so callers holding this concrete
   * factory get a typed result without a cast.
   */
  @Override
  public final GnpPeriodicRegistrationJob get() {
    GnpConfig gnpConfig = (GnpConfig) gnpConfigProvider.get();
    GnpRegistrationPreferencesHelperImpl gnpRegistrationPreferencesHelper = ((GnpRegistrationModule_Companion_ProvideFcmGnpRegistrationPreferencesHelperFactory) gnpRegistrationPreferencesHelperProvider).get();
    GnpJobSchedulingApi gnpJobSchedulingApi = (GnpJobSchedulingApi) gnpJobSchedulingApiProvider.get();
    // The scheduler Provider is passed unresolved, so building the job does not build the
    // scheduler; the job obtains it only when and as often as it calls get().
    return new GnpPeriodicRegistrationJob(gnpRegistrationSchedulerProvider, gnpConfig, gnpRegistrationPreferencesHelper, gnpJobSchedulingApi);
  }
}
