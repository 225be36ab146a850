/*
 * Reacts to a completed boot by resyncing the registration and then queuing the refresh job, in
 * that order, on the background thread the caller provides. Only validate looks at the intent;
 * runInBackground ignores both the intent and the timeout and does the same two steps every time.
 * The scheduling API is held behind a Lazy, so it is first created when a boot is handled, not
 * when the handler is built. Scheduling is a suspend call, so it is bridged into this blocking
 * method with runBlocking.
 */
package com.google.android.libraries.notifications.entrypoints.restart;

import android.content.Intent;
import android.os.Bundle;
import com.google.android.libraries.notifications.Timeout;
import com.google.android.libraries.notifications.entrypoints.ChimeIntentHandler;
import com.google.android.libraries.notifications.internal.clearcut.impl.ChimeClearcutLoggerImpl;
import com.google.android.libraries.notifications.internal.periodic.impl.ChimePeriodicTaskManagerImpl;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.job.GnpJob;
import com.google.android.libraries.notifications.registration.impl.ChimeRegistrationSyncerImpl;
import com.google.android.libraries.notifications.scheduled.ChimeTaskSchedulerApi;
import com.google.android.libraries.notifications.traymanager.ChimeTrayManagerApi;
import com.google.android.libraries.notifications.platform.internal.job.GnpJobSchedulingApi;
import dagger.Lazy;
import java.util.Set;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Handles the device's restart (Chime's entry point): the registration is synced again and the
 * refresh job is scheduled, whose task re-shows the stored threads the system dropped.
 */
public final class RestartIntentHandler implements ChimeIntentHandler {
  final GnpConfig gnpConfig;
  final ChimeRegistrationSyncerImpl chimeRegistrationSyncer;
  final ChimeTrayManagerApi chimeTrayManager;
  final ChimeTaskSchedulerApi chimeTaskSchedulerApi;
  final Lazy gnpJobSchedulingApi;
  final Set plugins;
  final ChimeClearcutLoggerImpl chimeClearcutLogger;
  final ChimePeriodicTaskManagerImpl chimePeriodicTaskManager;
  final RefreshNotificationsChimeTask refreshNotificationsChimeTask;
  final GnpJob chimeRefreshNotificationsJob;

  public RestartIntentHandler(GnpConfig gnpConfig, ChimeRegistrationSyncerImpl chimeRegistrationSyncer,
      ChimeTrayManagerApi chimeTrayManager, ChimeTaskSchedulerApi chimeTaskSchedulerApi, Lazy gnpJobSchedulingApi,
      Set plugins, ChimeClearcutLoggerImpl chimeClearcutLogger, ChimePeriodicTaskManagerImpl chimePeriodicTaskManager,
      RefreshNotificationsChimeTask refreshNotificationsChimeTask, GnpJob chimeRefreshNotificationsJob) {
    this.gnpConfig = gnpConfig;
    this.chimeRegistrationSyncer = chimeRegistrationSyncer;
    this.chimeTrayManager = chimeTrayManager;
    this.chimeTaskSchedulerApi = chimeTaskSchedulerApi;
    this.gnpJobSchedulingApi = gnpJobSchedulingApi;
    this.plugins = plugins;
    this.chimeClearcutLogger = chimeClearcutLogger;
    this.chimePeriodicTaskManager = chimePeriodicTaskManager;
    this.refreshNotificationsChimeTask = refreshNotificationsChimeTask;
    this.chimeRefreshNotificationsJob = chimeRefreshNotificationsJob;
  }

  @Override
  public boolean validate(Intent intent) {
    // Calling equals on the constant means an intent with a null action yields false instead of
    // throwing.
    return Intent.ACTION_BOOT_COMPLETED.equals(intent.getAction());
  }

  @Override
  public void runInBackground(Intent intent, Timeout timeout) {
    // Runs synchronously before scheduling; if it throws, the method exits and the refresh job is
    // never queued.
    chimeRegistrationSyncer.syncRegistrationStatus();
    try {
      // runBlocking makes this method return only after the suspend schedule call completes, with
      // an empty Bundle and nulls for the two other optional arguments, matching the call
      // ChimeNotificationsRefresher makes.
      BuildersKt.runBlocking(
          EmptyCoroutineContext.INSTANCE,
          (scope, c) ->
              ((GnpJobSchedulingApi) gnpJobSchedulingApi.get())
                  .schedule(chimeRefreshNotificationsJob, null, new Bundle(), null, c));
    } catch (InterruptedException e) {
      // Throwing InterruptedException clears the thread's interrupt flag, so it is set again here
      // for callers up the stack; in that case the job may be left unscheduled.
      Thread.currentThread().interrupt();
    }
  }
}
