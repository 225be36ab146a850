/*
 * Schedules and runs one-off background tasks that register an account for push messaging.
 * makeGcmTask and makeGunsTask build tasks that carry the account name in their extras, and the
 * task scheduler later calls onRunTask with those params. onRunTask rebuilds the Account, starts
 * the work that matches the task tag, and blocks on its future to turn the outcome into a
 * scheduler result code.
 */
package com.google.apps.dots.android.newsstand.gcm;

import android.accounts.Account;
import android.os.Bundle;

import com.google.android.gms.gcm.GcmNetworkManager;
import com.google.android.gms.gcm.GcmTaskService;
import com.google.android.gms.gcm.OneoffTask;
import com.google.android.gms.gcm.Task;
import com.google.android.gms.gcm.TaskParams;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Service to handle all of our registration tasks.
 */
public class GcmRegistrationService extends GcmTaskService {

  private static final Logd LOGD = Logd.get(GcmRegistrationService.class);

  /**
   * Each tag both names the task and chooses, in onRunTask, which registration runs, so these
   * constants must stay in step with the switch cases there.
   */
  private static final String TASK_TAG_PREFIX = "GcmRegistrationService.";
  private static final String TASK_GCM = TASK_TAG_PREFIX + "GCM";
  private static final String TASK_GUNS = TASK_TAG_PREFIX + "GUNS";

  /**
   * The execution window is in seconds from scheduling: the task runs no sooner than 60 and no
   * later than 600 seconds. Half the window start, 60 / 2 = 30 seconds, also bounds the wait in
   * onRunTask.
   */
  private static final long WINDOW_START_SECONDS = 60;
  private static final long WINDOW_END_SECONDS = 600;

  private static final String ACCOUNT_KEY = "authAccount";

  /**
   * Runs the task named by the tag for the account in the extras. Returns
   * GcmNetworkManager.RESULT_RESCHEDULE if the task doesn't finish in time, and
   * GcmNetworkManager.RESULT_FAILURE if it fails or is interrupted.
   */
  @Override
  public int onRunTask(TaskParams taskParams) {
    String tag = taskParams.getTag();
    String accountName = taskParams.getExtras().getString(ACCOUNT_KEY);
    LOGD.d("Running %s for %s.", tag, accountName);

    // Only the account name travels in the extras, so the Account is rebuilt here with the Google
    // account type.
    Account account = new Account(accountName, "com.google");
    AsyncToken token = NSAsyncScope.userWriteToken(account);
    ListenableFuture<?> future;
    switch (tag) {
      case TASK_GCM:
        future = NSDepend.configUtil().updateGCMAndGetFreshConfig(token, 1);
        break;
      case TASK_GUNS:
        future = NSDepend.gunsHelper().addAccount(account);
        break;
      default:
        // A tag that makeTask did not build ends up here and fails the run with an exception
        // rather than a result code.
        throw new IllegalArgumentException("Unknown task tag: " + tag);
    }

    try {
      // Waits up to 30 seconds for the task to finish.
      future.get(WINDOW_START_SECONDS / 2, TimeUnit.SECONDS);
      return GcmNetworkManager.RESULT_SUCCESS;
    } catch (TimeoutException e) {
      return GcmNetworkManager.RESULT_RESCHEDULE;
    } catch (InterruptedException | ExecutionException | CancellationException e) {
      return GcmNetworkManager.RESULT_FAILURE;
    }
  }

  /**
   * Builds a new GCM Task.
   *
   * @param account the account to register.
   */
  public static Task makeGcmTask(Account account) {
    return makeTask(account, TASK_GCM);
  }

  public static Task makeGunsTask(Account account) {
    return makeTask(account, TASK_GUNS);
  }

  /**
   * The task needs a connected network. setUpdateCurrent(true) makes a new task replace a pending
   * one with the same tag instead of queueing a second.
   */
  private static Task makeTask(Account account, String tag) {
    Preconditions.checkNotNull(account);
    Bundle extras = new Bundle();
    extras.putString(ACCOUNT_KEY, account.name);
    return new OneoffTask.Builder()
        .setService(GcmRegistrationService.class)
        .setTag(tag)
        .setExecutionWindow(WINDOW_START_SECONDS, WINDOW_END_SECONDS)
        .setExtras(extras)
        .setRequiredNetwork(Task.NETWORK_STATE_CONNECTED)
        .setUpdateCurrent(true)
        .build();
  }
}
