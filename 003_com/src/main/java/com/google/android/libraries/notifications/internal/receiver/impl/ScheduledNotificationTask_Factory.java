/*
 * Builds a new ScheduledNotificationTask on every get() from task data storage, account storage, a
 * blocking notification receiver and a clock. The return type is the concrete task rather than
 * Object, so the receiver factory and the GnpJob factory in this package can cast to this class
 * and call get() directly.
 */
package com.google.android.libraries.notifications.internal.receiver.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.internal.storage.ChimeTaskDataStorage;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class ScheduledNotificationTask_Factory implements Factory {
  private final Provider chimeTaskDataStorageProvider;

  private final Provider gnpAccountStorageProvider;

  private final Provider blockingNotificationReceiverProvider;

  private final Provider clockProvider;

  public ScheduledNotificationTask_Factory(
      Provider chimeTaskDataStorageProvider,
      Provider gnpAccountStorageProvider,
      Provider blockingNotificationReceiverProvider,
      Provider clockProvider) {
    this.chimeTaskDataStorageProvider = chimeTaskDataStorageProvider;
    this.gnpAccountStorageProvider = gnpAccountStorageProvider;
    this.blockingNotificationReceiverProvider = blockingNotificationReceiverProvider;
    this.clockProvider = clockProvider;
  }

  /**
   * Each call also asks the receiver provider for a BlockingNotificationReceiver, so unless that
   * provider is scoped, every task gets its own receiver.
   */
  @Override
  public final ScheduledNotificationTask get() {
    ChimeTaskDataStorage chimeTaskDataStorage = (ChimeTaskDataStorage) chimeTaskDataStorageProvider.get();
    // The account storage slot must hold the FCM account storage factory, and any other Provider
    // throws ClassCastException at this cast.
    GnpAccountStorage gnpAccountStorage =
        ((GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory) gnpAccountStorageProvider).get();
    BlockingNotificationReceiver blockingNotificationReceiver =
        (BlockingNotificationReceiver) blockingNotificationReceiverProvider.get();
    SystemClockImpl clock = (SystemClockImpl) clockProvider.get();
    return new ScheduledNotificationTask(chimeTaskDataStorage, gnpAccountStorage, blockingNotificationReceiver, clock);
  }
}
