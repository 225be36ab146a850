/*
 * Runs push-message registration as a GCM network task for one account. onStartCommand unpacks GCM
 * intents and handles them in one of two ways. A ready-task intent goes to a
 * GcmTaskService$TaskRunner, which calls back into onRunTask with the tag and extras. An
 * initialize intent calls onInitializeTasks to reschedule registration with a random delay.
 * onRunTask rebuilds the account from the extras, tracks the run, starts the registration tasks
 * and turns the bounded wait into a GcmNetworkManager result code.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import android.accounts.Account;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Log;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.GcmTaskService$TaskRunner;
import com.google.android.gms.gcm.PendingCallback;
import com.google.android.gms.gcm.TaskParams;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.analytics.trackable.PushMessageEventUtil;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics.trackable.PushMessageRegistrationEvent$PushMessageRegistrationTaskRunEvent;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;
import java.util.Random;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Handles background request jobs from GCM.
 */
public class PushMessageRegistrationService extends GcmTaskService {

  private static final Logd LOGD = Logd.get("PushMessageRegistrationService");
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  /**
   * Extras key for a boolean that asks the registration tasks to reset the instance id; when it is
   * missing it reads as false.
   */
  public static final String FORCE_INSTANCE_ID_RESET =
      "PushMessageRegistrationService_forceInstanceIdReset";

  /**
   * onRunTask accepts these three tags plus the plain GCMSync tag, and throws for any other tag.
   */
  public static final ImmutableList<String> GCM_SYNC_TAGS =
      ImmutableList.of(
          "PushMessageRegistrationService.GCMSync1",
          "PushMessageRegistrationService.GCMSync2",
          "PushMessageRegistrationService.GCMSync3");

  @Override
  public int onRunTask(TaskParams taskParams) {
    String tag = taskParams.tag;
    Bundle extras = taskParams.extras;
    String authAccount = null;
    // The account type defaults to com.google and is replaced only when the extras carry a
    // non-null accountType.
    String accountType = "com.google";
    boolean forceInstanceIdReset = false;

    if (extras != null) {
      authAccount = extras.getString("authAccount");
      String accountTypeExtra = extras.getString("accountType");
      forceInstanceIdReset = extras.getBoolean(FORCE_INSTANCE_ID_RESET);
      if (accountTypeExtra != null) {
        accountType = accountTypeExtra;
      }
    } else {
      // Without extras there is no account to register, so the task fails at once, before any
      // logging or tracking.
      return GcmNetworkManager.RESULT_FAILURE;
    }

    LOGD.d("Running %s for %s.", tag, authAccount);
    new PushMessageRegistrationEvent$PushMessageRegistrationTaskRunEvent(tag)
        .fromPushMessageRegistrationTask$ar$edu(2)
        .track(false);
    PushMessageEventUtil.storeMessageForLocalLogging(
        "PushMessageRegistration", "Registration task running: " + tag);

    Account account = new Account(authAccount, accountType);
    // The token is scoped to the account named in the extras, not to the current signed-in
    // account.
    AsyncToken token = NSAsyncScope.createToken$ar$ds(account);

    ListenableFuture<List<Object>> task;
    switch (tag) {
      case "PushMessageRegistrationService.GCMSync1":
      case "PushMessageRegistrationService.GCMSync2":
      case "PushMessageRegistrationService.GCMSync3":
      case "PushMessageRegistrationService.GCMSync":
        task =
            NSDepend.pushMessageActionDirector()
                .performRegistrationTasks$ar$edu(
                    account, token, true, forceInstanceIdReset, 2);
        break;
      default:
        throw new IllegalArgumentException("Unknown task tag: " + tag);
    }

    try {
      // Wait at most 30 seconds for the registration tasks.
      task.get(30L, TimeUnit.SECONDS);
      return GcmNetworkManager.RESULT_SUCCESS;
    } catch (TimeoutException te) {
      // A timeout asks GCM to reschedule. The timed get does not cancel the future, so the work
      // already started may still finish.
      return GcmNetworkManager.RESULT_RESCHEDULE;
    } catch (InterruptedException | ExecutionException | CancellationException e) {
      // An interrupted, failed or cancelled task reports failure, which GCM does not retry.
      return GcmNetworkManager.RESULT_FAILURE;
    }
  }

  @Override
  public void onInitializeTasks() {
    NSDepend.experimentalFeatureUtils();
    LOGD.d("Trying to reschedule device registration from GcmTaskService.onInitializeTasks()");
    Account account = NSDepend.prefs().getAccount();
    // Without a signed-in account there is nothing to register, so only a warning is logged.
    if (account != null) {
      // Create a random delay for the task to run.
      int randomDelay = new Random().nextInt((int) TimeUnit.DAYS.toSeconds(10L));
      PushMessageActionDirectorShim actionDirector = NSDepend.pushMessageActionDirector();
      NSAsyncScope.userToken();
      actionDirector.schedulePushMessageRegistrationIfNeeded$ar$ds(
          account, false, randomDelay, NSDepend.prefs().getGcmForceInstanceIdReset(account));
    } else {
      logger.atWarning().log(
          "Tried to reschedule device registration from GcmTaskService.onInitializeTasks() "
              + "with no account.");
    }
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent != null) {
      try {
        // The class loader must be set before the callback extra is read, so that the
        // PendingCallback parcelable can be unmarshalled.
        intent.setExtrasClassLoader(PendingCallback.class.getClassLoader());

        String action = intent.getAction();
        if ("com.google.android.gms.gcm.ACTION_TASK_READY".equals(action)) {
          String tag = intent.getStringExtra("tag");
          Parcelable cb = intent.getParcelableExtra("callback");
          Bundle extras = intent.getBundleExtra("extras");
          intent.getParcelableArrayListExtra("triggered_uris");
          intent.getLongExtra("max_exec_duration", 180L);

          if (cb instanceof PendingCallback) {
            // The task runs only when addRunningTask returns false; otherwise nothing is executed
            // for this tag.
            if (!addRunningTask(tag)) {
              IBinder binder = ((PendingCallback) cb).binder;
              execute(new GcmTaskService$TaskRunner(this, tag, binder, extras));
            }
          } else {
            String packageName = getPackageName();
            Log.e(
                "GcmTaskService",
                new StringBuilder(
                        String.valueOf(packageName).length() + 47 + String.valueOf(tag).length())
                    .append(packageName)
                    .append(" ")
                    .append(tag)
                    .append(": Could not process request, invalid callback.")
                    .toString());
          }
        } else if ("com.google.android.gms.gcm.SERVICE_ACTION_INITIALIZE".equals(action)) {
          onInitializeTasks();
        } else {
          Log.e(
              "GcmTaskService",
              new StringBuilder(String.valueOf(action).length() + 37)
                  .append("Unknown action received ")
                  .append(action)
                  .append(", terminating")
                  .toString());
        }
      } finally {
        // Because this sits in finally, the start id is released even if reading the intent
        // throws.
        stopSelfIfDone(startId);
      }
    }
    // With START_NOT_STICKY, a killed service is not recreated unless new starts are pending; a
    // null intent skips all handling, including stopSelfIfDone.
    return Service.START_NOT_STICKY;
  }
}
