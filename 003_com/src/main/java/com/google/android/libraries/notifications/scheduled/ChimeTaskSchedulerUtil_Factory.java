package com.google.android.libraries.notifications.scheduled;

import com.google.android.libraries.notifications.platform.config.GnpConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the notifications library's ChimeTaskSchedulerUtil for the app component, with the config
 * the component binds.
 */
public final class ChimeTaskSchedulerUtil_Factory implements Factory<ChimeTaskSchedulerUtil> {
  private final Provider provideGnpConfigProvider;

  public ChimeTaskSchedulerUtil_Factory(Provider provideGnpConfigProvider) {
    this.provideGnpConfigProvider = provideGnpConfigProvider;
  }

  @Override
  public ChimeTaskSchedulerUtil get() {
    return new ChimeTaskSchedulerUtil((GnpConfig) provideGnpConfigProvider.get());
  }
}
