/*
 * Supplies the GnpJob that wraps a ScheduledNotificationTask. On each get() it obtains a wrapper
 * factory and a new task from their concrete factories, then passes the task to create() along
 * with the string CHIME_NOTIFICATION_RECEIVED and the number 5.
 */
package com.google.android.libraries.notifications.internal.receiver.impl;

import com.google.android.libraries.notifications.platform.internal.job.GnpJob;
import com.google.android.libraries.notifications.scheduled.impl.GnpJobChimeWrapperFactory_Factory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ChimeReceiverModule_Companion_ProvideScheduledNotificationTaskGnpJobFactory implements Factory {
  private final Provider factoryProvider;

  private final Provider taskProvider;

  public ChimeReceiverModule_Companion_ProvideScheduledNotificationTaskGnpJobFactory(
      Provider factoryProvider,
      Provider taskProvider) {
    this.factoryProvider = factoryProvider;
    this.taskProvider = taskProvider;
  }

  @Override
  public final GnpJob get() {
    return ((GnpJobChimeWrapperFactory_Factory) factoryProvider).get()
        .create(((ScheduledNotificationTask_Factory) taskProvider).get(), "CHIME_NOTIFICATION_RECEIVED", 5);
  }
}
