/*
 * A WorkManager worker that starts Chime registration for the account currently held in
 * preferences. doWork reads the trigger type and origin from its input data and passes them,
 * together with the account and the worker itself, to a ChimeRegistrationTask on the network
 * queue. It reports success once that task is queued. The injected config, registration API,
 * streamz and interactor are stored on the worker that the task receives.
 */
package com.google.apps.dots.android.modules.notifications.chime;

import android.accounts.Account;
import android.content.Context;

import androidx.work.Constraints;
import androidx.work.Constraints$Builder;
import androidx.work.Data;
import androidx.work.ListenableWorker$Result;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;

import dagger.Lazy;

import java.util.LinkedHashSet;

/** Handles registration to Chime services on behalf of an account. */
public final class ChimeRegistrationWorker extends Worker {

  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName(
          "com/google/apps/dots/android/modules/notifications/chime/ChimeRegistrationWorker");

  /** The registration needs a network connection (network type 2). */
  public static final Constraints CONSTRAINTS =
      Constraints$Builder.build$ar$objectUnboxing$4031ca4_0(false, new LinkedHashSet<>(), 2);

  private final Preferences prefs;
  public final ConfigUtil configUtil;
  /**
   * Held as a dagger Lazy, so the registration API is built only when something calls get() on it.
   */
  public final Lazy gnpRegistrationApi;
  public final ClientStreamz clientStreamz;
  public final Lazy notificationsInteractor;

  public ChimeRegistrationWorker(
      Context appContext,
      WorkerParameters workerParams,
      Preferences prefs,
      ConfigUtil configUtil,
      Lazy gnpRegistrationApi,
      ClientStreamz clientStreamz,
      Lazy notificationsInteractor) {
    super(appContext, workerParams);
    this.prefs = prefs;
    this.configUtil = configUtil;
    this.gnpRegistrationApi = gnpRegistrationApi;
    this.clientStreamz = clientStreamz;
    this.notificationsInteractor = notificationsInteractor;
  }

  @Override
  public ListenableWorker$Result doWork() {
    // The class lock serializes doWork across instances, but it covers only reading inputs and
    // queuing the task. The registration itself runs later on the network queue, outside the lock.
    synchronized (ChimeRegistrationWorker.class) {
      try {
        Data inputData = getInputData();
        // Data.getString returns null for a key that was never put, so either trigger string may
        // reach the task as null.
        String triggerType = inputData.getString("RegistrationType");
        String triggerOrigin = inputData.getString("RegistrationOrigin");
        Account account = prefs.global().getCurrentAccount();
        Queues.networkApi().execute(
            new ChimeRegistrationTask(this, account, triggerType, triggerOrigin));
      } catch (RuntimeException e) {
        logger
                    .atSevere()
                .withCause(e)
                .withInjectedLogSite(
                    "com/google/apps/dots/android/modules/notifications/chime/ChimeRegistrationWorker",
                    "doWork",
                    87,
                    "ChimeRegistrationWorker.java")
            .log("Failed to register with Chime.");
        // Only a RuntimeException thrown while reading inputs, fetching the account or queuing the
        // task ends up here, and WorkManager then records the work as failed.
        return ListenableWorker$Result.failure();
      }
      // Success means only that the task was queued, not that registration finished.
      return ListenableWorker$Result.success();
    }
  }
}
