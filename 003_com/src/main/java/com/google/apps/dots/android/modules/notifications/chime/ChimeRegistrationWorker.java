package com.google.apps.dots.android.modules.notifications.chime;

import android.accounts.Account;
import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.AccountStore;
import unnamed.ApiLogger;
import unnamed.ChimeClient;
import unnamed.ChimeRegistrationTask;
import unnamed.ConstraintsBuilder;
import unnamed.InstanceProvider;
import unnamed.LoggingApi;
import unnamed.NotificationStats;
import unnamed.TaskQueues;
import unnamed.WorkConstraints;
import unnamed.WorkData;
import unnamed.WorkFailure;
import unnamed.WorkResult;
import unnamed.WorkSuccess;

/** Handles registration to Chime services on behalf of an account. */
public final class ChimeRegistrationWorker extends Worker {

  public static final ApiLogger LOGGER =
      ApiLogger.forClassName(
          "com/google/apps/dots/android/modules/notifications/chime/ChimeRegistrationWorker");

  public static final WorkConstraints WORK_OPTIONS;

  static {
    ConstraintsBuilder builder = new ConstraintsBuilder();
    builder.setRequiredNetworkType(2);
    WORK_OPTIONS = builder.build();
  }

  private final AccountStore accountStore;
  public final ChimeClient chimeClient;
  public final InstanceProvider dataSource;
  public final NotificationStats notificationSettings;
  public final InstanceProvider clock;

  public ChimeRegistrationWorker(
      Context appContext,
      WorkerParameters workerParams,
      AccountStore accountStore,
      ChimeClient chimeClient,
      InstanceProvider dataSource,
      NotificationStats notificationSettingsProvider,
      InstanceProvider clock) {
    super(appContext, workerParams);
    this.accountStore = accountStore;
    this.chimeClient = chimeClient;
    this.dataSource = dataSource;
    this.notificationSettings = notificationSettingsProvider;
    this.clock = clock;
  }

  @Override
  public WorkResult doWork() {
    // The class lock serializes doWork across instances, but it covers only reading inputs and
    // queuing the task. The registration itself runs later on the default queue, outside the lock.
    synchronized (ChimeRegistrationWorker.class) {
      try {
        WorkData inputData = getInputData();
        String triggerType = inputData.getString("RegistrationType");
        String triggerOrigin = inputData.getString("RegistrationOrigin");
        Account account = accountStore.getAccountState().getAccount();
        // Success means the task was queued, not that registration finished, so errors inside the
        // task never turn this work into a failure.
        TaskQueues.defaultQueue.executor.execute(
            new ChimeRegistrationTask(this, account, triggerType, triggerOrigin));
      } catch (RuntimeException e) {
        ((LoggingApi) ((LoggingApi) ((LoggingApi)
                LOGGER
                    .atSevere())
                .withCause(e))
                .withInjectedLogSite(
                    "com/google/apps/dots/android/modules/notifications/chime/ChimeRegistrationWorker",
                    "doWork",
                    87,
                    "ChimeRegistrationWorker.java"))
            .log("Failed to register with Chime.");
        // Only a RuntimeException thrown while reading inputs, getting the account or queuing the
        // task reaches here, and the work is then reported as failed.
        return new WorkFailure();
      }
      return new WorkSuccess();
    }
  }
}
