/*
 * run checks the account and its cached config, then whether it is signed out; the first check
 * that fails counts a skip status and stops. Otherwise it schedules GNP registration and returns
 * at once. When the future completes, the callback counts SUCCESS or FAILURE, and only a success
 * goes on to make the channels. The config util, registration API, interactor, counters and logger
 * all come from the worker.
 */
package com.google.apps.dots.android.modules.notifications.chime;

import android.accounts.Account;

import com.google.android.libraries.notifications.platform.registration.GnpRegistrationApiFutureAdapterImpl;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.notifications.NSNotificationsInteractor;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

/**
 * One Chime registration run of ChimeRegistrationWorker for an account: as the initiator's direct
 * path, it registers with GNP when the account has a cached client config and is signed in, then
 * makes the account's notification channels. Each run's outcome is counted under its trigger type
 * (one-time or periodic) and origin.
 */
final class ChimeRegistrationTask implements Runnable {
  private final ChimeRegistrationWorker worker;
  private final Account account;
  private final String triggerType;
  private final String triggerOrigin;

  ChimeRegistrationTask(ChimeRegistrationWorker worker, Account account, String triggerType,
      String triggerOrigin) {
    this.worker = worker;
    this.account = account;
    this.triggerType = triggerType;
    this.triggerOrigin = triggerOrigin;
  }

  @Override
  public final void run() {
    // A null account short-circuits before hasCachedConfig and is also counted as
    // SKIPPED_NO_CONFIG.
    if (account == null || !worker.configUtil.hasCachedConfig(account)) {
      ChimeRegistrationWorker.logger.atWarning()
          .log("Not performing chime registration due to uncached client config");
      countStatus("SKIPPED_NO_CONFIG");
      return;
    }
    // Because this runs after the config check, a signed-out account without cached config is
    // counted as SKIPPED_NO_CONFIG, not SKIPPED_SIGNED_OUT.
    if (SignedOutUtil.isZwiebackAccount(account)) {
      ChimeRegistrationWorker.logger.atInfo()
          .log("Not performing chime registration for signed-out account");
      countStatus("SKIPPED_SIGNED_OUT");
      return;
    }
    // The callback runs on the network API queue, after run has already returned.
    Futures.addCallback(
        ((GnpRegistrationApiFutureAdapterImpl) worker.gnpRegistrationApi.get())
            .scheduleRegistrationFuture(),
        new FutureCallback() {
          @Override
          public final void onSuccess(Object result) {
            // The status is counted before the channels are made, so a throw while making them
            // leaves the SUCCESS count unchanged.
            countStatus("SUCCESS");
            ((NSNotificationsInteractor) worker.notificationsInteractor.get())
                .maybeCreateNotificationChannels(new AsyncToken(account), account);
          }

          @Override
          public final void onFailure(Throwable t) {
            ChimeRegistrationWorker.logger.atWarning()
                .withCause(t).log("Failed to register with GNP.");
            countStatus("FAILURE");
          }
        },
        Queues.networkApi());
  }

  /**
   * String.valueOf turns a null trigger type or origin into the text "null" instead of throwing.
   */
  final void countStatus(String status) {
    worker.clientStreamz.incrementGnewsChimeRegistrationStatus(
        String.valueOf(triggerType), String.valueOf(triggerOrigin), status);
  }
}
