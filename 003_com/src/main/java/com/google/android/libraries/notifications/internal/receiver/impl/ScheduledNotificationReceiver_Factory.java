/*
 * Creates a ScheduledNotificationReceiver on each get() from task storage, the task scheduler API,
 * a lazily resolved job scheduling API, a scheduled notification task and the GnpJob that wraps
 * such a task. The task and the job come from separate factory calls. Since
 * ScheduledNotificationTask_Factory constructs a new task on every call, the task handed to the
 * receiver is a different object from the one inside the job.
 */
package com.google.android.libraries.notifications.internal.receiver.impl;

import com.google.android.libraries.notifications.internal.storage.ChimeTaskDataStorage;
import com.google.android.libraries.notifications.platform.internal.job.GnpJob;
import com.google.android.libraries.notifications.scheduled.ChimeTaskSchedulerApi;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScheduledNotificationReceiver_Factory implements Factory {
  private final Provider chimeTaskDataStorageProvider;

  private final Provider chimeTaskSchedulerApiProvider;

  private final Provider gnpJobSchedulingApiProvider;

  private final Provider scheduledNotificationTaskProvider;

  private final Provider scheduledNotificationGnpJobProvider;

  public ScheduledNotificationReceiver_Factory(
      Provider chimeTaskDataStorageProvider,
      Provider chimeTaskSchedulerApiProvider,
      Provider gnpJobSchedulingApiProvider,
      Provider scheduledNotificationTaskProvider,
      Provider scheduledNotificationGnpJobProvider) {
    this.chimeTaskDataStorageProvider = chimeTaskDataStorageProvider;
    this.chimeTaskSchedulerApiProvider = chimeTaskSchedulerApiProvider;
    this.gnpJobSchedulingApiProvider = gnpJobSchedulingApiProvider;
    this.scheduledNotificationTaskProvider = scheduledNotificationTaskProvider;
    this.scheduledNotificationGnpJobProvider = scheduledNotificationGnpJobProvider;
  }

  @Override
  public final Object get() {
    ChimeTaskDataStorage chimeTaskDataStorage = (ChimeTaskDataStorage) chimeTaskDataStorageProvider.get();
    ChimeTaskSchedulerApi chimeTaskSchedulerApi = (ChimeTaskSchedulerApi) chimeTaskSchedulerApiProvider.get();
    // DoubleCheck.lazy does not call the provider until the receiver first calls get() on the
    // Lazy, and then keeps that one result. The scheduling API is therefore not built while this
    // receiver is being constructed, and it is built at most once per receiver.
    Lazy gnpJobSchedulingApi = DoubleCheck.lazy(gnpJobSchedulingApiProvider);
    ScheduledNotificationTask scheduledNotificationTask =
        ((ScheduledNotificationTask_Factory) scheduledNotificationTaskProvider).get();
    GnpJob scheduledNotificationGnpJob =
        ((ChimeReceiverModule_Companion_ProvideScheduledNotificationTaskGnpJobFactory) scheduledNotificationGnpJobProvider).get();
    return new ScheduledNotificationReceiver(chimeTaskDataStorage, chimeTaskSchedulerApi, gnpJobSchedulingApi, scheduledNotificationTask, scheduledNotificationGnpJob);
  }
}
