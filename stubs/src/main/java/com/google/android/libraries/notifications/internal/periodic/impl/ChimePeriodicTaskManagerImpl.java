package com.google.android.libraries.notifications.internal.periodic.impl;

import com.google.android.libraries.notifications.internal.periodic.ChimePeriodicTaskManager;
import com.google.android.libraries.notifications.platform.internal.job.GnpJob;
import com.google.android.libraries.notifications.scheduled.ChimeTask;
import com.google.android.libraries.notifications.scheduled.ChimeTaskSchedulerApi;
import dagger.Lazy;

/**
 * Stand-in for the notifications library's ChimePeriodicTaskManagerImpl, which this program does not hold: it keeps what its
 * Dagger factory (ChimePeriodicTaskManagerImpl_Factory) hands it, so the app component can be built; the library's own work
 * (a server or the system's notification services behind it) is not rebuilt here.
 */
public final class ChimePeriodicTaskManagerImpl implements ChimePeriodicTaskManager {
  final ChimeTaskSchedulerApi chimeTaskSchedulerApi;
  final Lazy lazy;
  final ChimeTask chimeTask;
  final GnpJob gnpJob;

  public ChimePeriodicTaskManagerImpl(ChimeTaskSchedulerApi chimeTaskSchedulerApi, Lazy lazy, ChimeTask chimeTask, GnpJob gnpJob) {
    this.chimeTaskSchedulerApi = chimeTaskSchedulerApi;
    this.lazy = lazy;
    this.chimeTask = chimeTask;
    this.gnpJob = gnpJob;
  }
}
