package com.google.android.libraries.notifications.entrypoints.refresh.impl;

import android.os.Bundle;
import com.google.android.libraries.notifications.entrypoints.refresh.NotificationsRefresher;
import com.google.android.libraries.notifications.entrypoints.restart.RefreshNotificationsChimeTask;
import com.google.android.libraries.notifications.internal.receiver.NotificationTarget;
import com.google.android.libraries.notifications.internal.storage.ChimeThreadStorage;
import com.google.android.libraries.notifications.internal.systemtray.management.TrayNotificationFinder;
import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.Success;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.job.GnpJobSchedulingApi;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;
import com.google.common.base.Optional;
import com.google.common.flogger.android.AndroidFluentLogger;
import dagger.Lazy;
import com.google.android.libraries.notifications.internal.periodic.ChimePeriodicTaskManager;
import com.google.android.libraries.notifications.platform.internal.job.GnpJob;
import com.google.android.libraries.notifications.scheduled.ChimeTaskSchedulerApi;
import dagger.internal.Provider;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Brings the GnpSdk's notifications back after the system dropped them (a restart, an update): it
 * schedules the periodic task again and the refresh job, whose task re-shows every stored thread
 * through the tray manager. When the app disables resurfacing, the stored threads that are no
 * longer in the tray are forgotten instead of the refresh.
 */
public final class ChimeNotificationsRefresher implements NotificationsRefresher {
  private static final AndroidFluentLogger logger = AndroidFluentLogger.create("GnpSdk");

  final ChimeTaskSchedulerApi chimeTaskSchedulerApi;
  final Lazy lazy;
  final ChimePeriodicTaskManager chimePeriodicTaskManager;
  final RefreshNotificationsChimeTask refreshNotificationsChimeTask;
  final GnpJob gnpJob;
  final Provider provider;
  final Provider provider2;
  final Provider provider3;
  final Provider provider4;

  /**
   * The providers are, in ChimeNotificationsRefresher_Factory's order, the disable-resurfacing
   * option, the thread storage, the account storage and the tray notification finder.
   */
  public ChimeNotificationsRefresher(ChimeTaskSchedulerApi chimeTaskSchedulerApi, Lazy lazy, ChimePeriodicTaskManager chimePeriodicTaskManager, RefreshNotificationsChimeTask refreshNotificationsChimeTask, GnpJob gnpJob, Provider provider, Provider provider2, Provider provider3, Provider provider4) {
    this.chimeTaskSchedulerApi = chimeTaskSchedulerApi;
    this.lazy = lazy;
    this.chimePeriodicTaskManager = chimePeriodicTaskManager;
    this.refreshNotificationsChimeTask = refreshNotificationsChimeTask;
    this.gnpJob = gnpJob;
    this.provider = provider;
    this.provider2 = provider2;
    this.provider3 = provider3;
    this.provider4 = provider4;
  }

  @Override
  public Object refresh(Continuation continuation) {
    chimePeriodicTaskManager.schedulePeriodicTask();
    if (((Optional<Boolean>) provider.get()).or(false)) {
      forgetThreadsNotInTray();
      return Unit.INSTANCE;
    }
    logger.atVerbose().log("Scheduling the refresh of notifications.");
    return ((GnpJobSchedulingApi) lazy.get()).schedule(gnpJob, null, new Bundle(), null, continuation);
  }

  /** Moves to the trash the stored threads of the device and of every account that the tray no longer shows. */
  private void forgetThreadsNotInTray() {
    List<GnpAccount> accounts = new ArrayList<>();
    accounts.add(null);
    try {
      GnpResult<?> result =
          (GnpResult<?>)
              BuildersKt.runBlocking(
                  EmptyCoroutineContext.INSTANCE,
                  (scope, c) -> ((GnpAccountStorage) provider3.get()).getAllAccountsAsync(c));
      if (result instanceof Success) {
        accounts.addAll((List<GnpAccount>) ((Success<?>) result).value);
      }
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
    }
    ChimeThreadStorage threadStorage = (ChimeThreadStorage) provider2.get();
    TrayNotificationFinder finder = (TrayNotificationFinder) provider4.get();
    for (GnpAccount account : accounts) {
      List<String> threadIds = new ArrayList<>();
      for (var thread : threadStorage.getAllThreads(account)) {
        threadIds.add(thread.id);
      }
      Set shown = finder.areThreadsInSystemTray(NotificationTarget.toTarget(account), threadIds);
      threadIds.removeAll(shown);
      if (!threadIds.isEmpty()) {
        threadStorage.moveThreadsToTrashById(account, threadIds.toArray(new String[0]));
      }
    }
  }
}
