package com.google.android.libraries.notifications.scheduled;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the notifications library's ChimeTaskSchedulerUtil (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
 */
public final class ChimeTaskSchedulerUtil_Factory implements Factory<ChimeTaskSchedulerUtil> {
  private final Provider provideGnpConfigProvider;

  public ChimeTaskSchedulerUtil_Factory(Provider provideGnpConfigProvider) {
    this.provideGnpConfigProvider = provideGnpConfigProvider;
  }

  @Override
  public ChimeTaskSchedulerUtil get() {
    return new ChimeTaskSchedulerUtil();
  }
}
