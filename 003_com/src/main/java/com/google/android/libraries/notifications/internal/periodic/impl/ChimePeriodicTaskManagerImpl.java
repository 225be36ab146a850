/*
 * Schedules the periodic job through the GnpJob scheduling API, blocking the calling thread until
 * the suspend call returns its result. The job is scheduled with the account, extras and delay
 * arguments all null. The scheduled-notification receiver fills those same three arguments with an
 * account, a bundle and a timeout.
 */
package com.google.android.libraries.notifications.internal.periodic.impl;

import com.google.android.libraries.notifications.internal.periodic.ChimePeriodicTaskManager;
import com.google.android.libraries.notifications.platform.internal.job.GnpJob;
import com.google.android.libraries.notifications.scheduled.ChimeTask;
import com.google.android.libraries.notifications.scheduled.ChimeTaskSchedulerApi;
import com.google.android.libraries.notifications.platform.GenericTransientFailure;
import com.google.android.libraries.notifications.platform.GnpResult;
import com.google.android.libraries.notifications.platform.internal.job.GnpJobSchedulingApi;
import dagger.Lazy;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Schedules the periodic task's job (the GnpJob that wraps it) through the GnpJob scheduling API,
 * for the device rather than an account.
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

  @Override
  public GnpResult<?> schedulePeriodicTask() {
    try {
      // Lazy.get resolves the scheduling API at the first call, not at construction.
      return (GnpResult<?>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> ((GnpJobSchedulingApi) lazy.get()).schedule(gnpJob, null, null, null, c));
    } catch (InterruptedException e) {
      // The interrupt flag is set again so that code further up the stack still sees it, and the
      // interruption is returned as a transient failure rather than thrown.
      Thread.currentThread().interrupt();
      return new GenericTransientFailure(e, 1);
    }
  }
}
