package com.google.android.libraries.notifications.entrypoints.restart;

import android.content.Intent;
import com.google.android.libraries.notifications.Timeout;
import com.google.android.libraries.notifications.entrypoints.ChimeIntentHandler;
import com.google.android.libraries.notifications.internal.clearcut.impl.ChimeClearcutLoggerImpl;
import com.google.android.libraries.notifications.internal.periodic.impl.ChimePeriodicTaskManagerImpl;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.job.GnpJob;
import com.google.android.libraries.notifications.registration.impl.ChimeRegistrationSyncerImpl;
import com.google.android.libraries.notifications.scheduled.ChimeTaskSchedulerApi;
import com.google.android.libraries.notifications.traymanager.ChimeTrayManagerApi;
import dagger.Lazy;
import java.util.Set;

/**
 * Stand-in for the notifications library's RestartIntentHandler, which this program does not hold: it keeps what its
 * Dagger factory (RestartIntentHandler_Factory) hands it; the library's own work (a server or the system's
 * notification services behind it) is not rebuilt here. As the receivers' intent handler it takes no intent: the
 * library's handling of it is not here.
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
    return false;
  }

  @Override
  public void runInBackground(Intent intent, Timeout timeout) {}
}
