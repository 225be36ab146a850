package com.google.android.libraries.notifications.entrypoints.refresh.impl;

import com.google.android.libraries.notifications.entrypoints.restart.RefreshNotificationsChimeTask;
import dagger.Lazy;
import com.google.android.libraries.notifications.internal.periodic.ChimePeriodicTaskManager;
import com.google.android.libraries.notifications.platform.internal.job.GnpJob;
import com.google.android.libraries.notifications.scheduled.ChimeTaskSchedulerApi;
import dagger.internal.Provider;

/**
 * Stand-in for the notifications library's ChimeNotificationsRefresher, which this program does not hold: it keeps what its
 * Dagger factory (ChimeNotificationsRefresher_Factory) hands it, so the app component can be built; the library's own work
 * (a server or the system's notification services behind it) is not rebuilt here.
 */
public final class ChimeNotificationsRefresher {
  final ChimeTaskSchedulerApi chimeTaskSchedulerApi;
  final Lazy lazy;
  final ChimePeriodicTaskManager chimePeriodicTaskManager;
  final RefreshNotificationsChimeTask refreshNotificationsChimeTask;
  final GnpJob gnpJob;
  final Provider provider;
  final Provider provider2;
  final Provider provider3;
  final Provider provider4;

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
}
