/*
 * Resolves the context, config and scheduler-util providers on each get() and passes them, in the
 * constructor's order, to a new ChimeTaskSchedulerApiImpl. The raw providers make each value a
 * cast, so a wrongly typed binding throws ClassCastException at get() rather than at wiring time.
 */
package com.google.android.libraries.notifications.scheduled.impl.jobscheduler;

import android.content.Context;

import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.scheduled.ChimeTaskSchedulerUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Makes the notifications library's ChimeTaskSchedulerApiImpl for the app component, from what the
 * component binds.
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
    // Each call resolves all three providers again, so any sharing depends on how those providers
    // are scoped.
    return new ChimeTaskSchedulerApiImpl((Context) provideContextProvider.get(), (GnpConfig) provideGnpConfigProvider.get(), (ChimeTaskSchedulerUtil) chimeTaskSchedulerUtilProvider.get());
  }
}
