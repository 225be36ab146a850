/*
 * Supplies a GnpJob that wraps a RefreshNotificationsChimeTask. Each get takes a wrapper factory
 * from the first provider and a task from the second, then hands the task to create.
 */
package com.google.android.libraries.notifications.entrypoints.restart;

import com.google.android.libraries.notifications.platform.internal.job.GnpJob;
import com.google.android.libraries.notifications.scheduled.impl.GnpJobChimeWrapperFactory_Factory;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Provides the refresh-notifications task wrapped as a {@link GnpJob}. */
public final class ChimeRestartIntentHandlerModule_ProvideRefreshNotificationsGnpJobFactory implements
    Factory<GnpJob> {
  private final Provider factoryProvider;

  private final Provider<RefreshNotificationsChimeTask> taskProvider;

  @Override
  public GnpJob get() {
    // factoryProvider must be a GnpJobChimeWrapperFactory_Factory, because get casts it before
    // use. The task is paired with the fixed key CHIME_REFRESH_NOTIFICATIONS and the value 9,
    // passed as given.
    return ((GnpJobChimeWrapperFactory_Factory) factoryProvider).get()
        .create(taskProvider.get(), "CHIME_REFRESH_NOTIFICATIONS", 9);
  }

  public ChimeRestartIntentHandlerModule_ProvideRefreshNotificationsGnpJobFactory(
      Provider factoryProvider,
      Provider<RefreshNotificationsChimeTask> taskProvider) {
    this.factoryProvider = factoryProvider;
    this.taskProvider = taskProvider;
  }
}
