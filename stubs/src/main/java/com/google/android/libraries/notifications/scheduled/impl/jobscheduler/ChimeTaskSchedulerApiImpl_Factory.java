package com.google.android.libraries.notifications.scheduled.impl.jobscheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the notifications library's ChimeTaskSchedulerApiImpl (a stand-in: the library is not in this program) for the app
 * component; the dependencies the component hands it are kept, not asked.
 */
public final class ChimeTaskSchedulerApiImpl_Factory implements Factory<ChimeTaskSchedulerApiImpl> {
  private final Provider provideContextProvider;
  private final Provider provideGnpConfigProvider;
  private final Provider chimeTaskSchedulerUtilProvider;

  public ChimeTaskSchedulerApiImpl_Factory(Provider provideContextProvider, Provider provideGnpConfigProvider, Provider chimeTaskSchedulerUtilProvider) {
    this.provideContextProvider = provideContextProvider;
    this.provideGnpConfigProvider = provideGnpConfigProvider;
    this.chimeTaskSchedulerUtilProvider = chimeTaskSchedulerUtilProvider;
  }

  @Override
  public ChimeTaskSchedulerApiImpl get() {
    return new ChimeTaskSchedulerApiImpl();
  }
}
