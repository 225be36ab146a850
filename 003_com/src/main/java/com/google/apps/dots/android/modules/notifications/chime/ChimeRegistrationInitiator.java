/*
 * Starts Chime registration for the active account along one of two paths, chosen by a flag. With
 * periodic registration on, it enqueues a one-time and a periodic ChimeRegistrationWorker request
 * through WorkManager. Each request carries the registration type and origin as input data.
 * Otherwise it captures the current account and, on the network queue, checks a second flag, a
 * cached client config and whether the account is signed out. Only if all pass does it ask the GNP
 * registration API to schedule registration, and on success it creates notification channels. The
 * collaborators held as Lazy are resolved only when a path uses them.
 */
package com.google.apps.dots.android.modules.notifications.chime;

import android.accounts.Account;

import androidx.work.Data$Builder;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OneTimeWorkRequest$Builder;
import androidx.work.PeriodicWorkRequest;
import androidx.work.PeriodicWorkRequest$Builder;
import androidx.work.WorkManager;

import com.google.android.libraries.notifications.platform.registration.GnpRegistrationApiFutureAdapterImpl;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.notifications.NSNotificationsInteractor;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;

import dagger.Lazy;

import googledata.experiments.mobile.newsstand_android.features.NotificationChime;

import java.util.LinkedHashMap;
import java.util.concurrent.TimeUnit;

/** Api for initiating the registration process with Chime */
public final class ChimeRegistrationInitiator {
  /**
   * Also used by the anonymous runnable and callback below.
   */
  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/notifications/chime/ChimeRegistrationInitiator");
  public final ConfigUtil configUtil;
  /**
   * Lazy fields are resolved on their first get() and cached, so a path that never touches one
   * never builds it.
   */
  public final Lazy gnpRegistrationApi;
  public final Lazy notificationsInteractor;
  private final Preferences prefs;
  private final Lazy workManagerSupplier;

  public ChimeRegistrationInitiator(Preferences preferences, ConfigUtil configUtil, Lazy lazy, Lazy lazy2, Lazy lazy3) {
    this.prefs = preferences;
    this.configUtil = configUtil;
    this.gnpRegistrationApi = lazy;
    this.workManagerSupplier = lazy2;
    this.notificationsInteractor = lazy3;
  }

  /**
   * origin is converted with nameOf into the string stored under RegistrationOrigin, so the worker
   * receives a name rather than the int.
   */
  public final void registerActiveAccount(int origin) {
    if (NotificationChime.enableChimePeriodicRegistrationWithClientConfigRefresh()) {
      WorkManager workManager = (WorkManager) this.workManagerSupplier.get();
      GoogleLogger googleLogger = ChimeRegistrationWorker.logger;
      OneTimeWorkRequest$Builder builder = new OneTimeWorkRequest$Builder(ChimeRegistrationWorker.class);
      builder.addTag("ChimeRegOneTime");
      builder.setConstraints(ChimeRegistrationWorker.CONSTRAINTS);
      LinkedHashMap linkedHashMap = new LinkedHashMap();
      // RegistrationType lets the worker tell this request apart from the periodic one, which uses
      // the same worker class.
      Data$Builder.putDirect$ar$ds$ar$objectUnboxing("RegistrationType", "ONE_TIME", linkedHashMap);
      Data$Builder.putDirect$ar$ds$ar$objectUnboxing("RegistrationOrigin", ChimeConstants$GnewsChimeRegistrationInitiationOrigin.nameOf(origin), linkedHashMap);
      builder.setInputData(Data$Builder.build$ar$objectUnboxing$cc75f4bf_0(linkedHashMap));
      // Enqueueing by unique name makes WorkManager apply the given existing-work policy to any
      // pending request with this name, instead of queuing a duplicate.
      workManager.enqueueUniqueWork$ar$edu$a7af920e_0("OneTimeChimeRegistration", 1, (OneTimeWorkRequest) builder.build());
      workManager.cancelAllWorkByTag$ar$ds();
      // The periodic request carries the same origin and constraints as the one-time request but
      // is tagged separately, with type PERIODIC.
      PeriodicWorkRequest$Builder periodicBuilder = new PeriodicWorkRequest$Builder(ChimeRegistrationWorker.class, TimeUnit.DAYS, TimeUnit.HOURS);
      periodicBuilder.addTag("ChimeRegPeriodic");
      LinkedHashMap linkedHashMap2 = new LinkedHashMap();
      Data$Builder.putDirect$ar$ds$ar$objectUnboxing("RegistrationType", "PERIODIC", linkedHashMap2);
      Data$Builder.putDirect$ar$ds$ar$objectUnboxing("RegistrationOrigin", ChimeConstants$GnewsChimeRegistrationInitiationOrigin.nameOf(origin), linkedHashMap2);
      periodicBuilder.setInputData(Data$Builder.build$ar$objectUnboxing$cc75f4bf_0(linkedHashMap2));
      periodicBuilder.setConstraints(ChimeRegistrationWorker.CONSTRAINTS);
      // This return means the flag-off path below never runs once WorkManager scheduling is
      // enabled.
      workManager.enqueueUniquePeriodicWork$ar$edu("PeriodicChimeRegistration", 2, (PeriodicWorkRequest) periodicBuilder.build());
      return;
    }
    // The account is read on the calling thread before the hop to the network queue. The
    // background task therefore registers the account that was current at call time, even if it
    // changes before the task runs.
    final Account currentAccount = this.prefs.global().getCurrentAccount();
    Queues.networkApi().execute(new Runnable() {
      @Override
      public final void run() {
        // This flag is checked when the task runs, not when registerActiveAccount is called.
        if (!NotificationChime.enableChimeRegistrationV2()) {
          ChimeRegistrationInitiator.logger.atInfo().withInjectedLogSite("com/google/apps/dots/android/modules/notifications/chime/ChimeRegistrationInitiator", "registerActiveAccountBg", 75, "ChimeRegistrationInitiator.java").log("Not performing chime registration due to P/H flag");
          return;
        }
        final Account account = currentAccount;
        // The checks run in order: cached config first, then signed-out account. A failed check
        // only logs, with no registration and no retry.
        if (!ChimeRegistrationInitiator.this.configUtil.hasCachedConfig(account)) {
          ChimeRegistrationInitiator.logger.atWarning().withInjectedLogSite("com/google/apps/dots/android/modules/notifications/chime/ChimeRegistrationInitiator", "registerActiveAccountBg", 77, "ChimeRegistrationInitiator.java").log("Not performing chime registration due to uncached client config");
        } else if (SignedOutUtil.isZwiebackAccount(account)) {
          ChimeRegistrationInitiator.logger.atInfo().withInjectedLogSite("com/google/apps/dots/android/modules/notifications/chime/ChimeRegistrationInitiator", "registerActiveAccountBg", 79, "ChimeRegistrationInitiator.java").log("Not performing chime registration for signed-out account");
        } else {
          // The callback runs on the network queue, the same executor that ran this task.
          Futures.addCallback(((GnpRegistrationApiFutureAdapterImpl) ChimeRegistrationInitiator.this.gnpRegistrationApi.get()).scheduleRegistrationFuture(), new FutureCallback() {
            @Override
            public final void onFailure(Throwable th) {
              // A failure is logged only; no notification channels are created.
              ChimeRegistrationInitiator.logger.atWarning().withCause(th).withInjectedLogSite("com/google/apps/dots/android/modules/notifications/chime/ChimeRegistrationInitiator$1", "onFailure", 93, "ChimeRegistrationInitiator.java").log("Failed to register with GNP.");
            }

            @Override
            public final void onSuccess(Object result) {
              // The result value is ignored. Success goes on to create notification channels for
              // the same captured account, with a new AsyncToken.
              ChimeRegistrationInitiator.logger.atInfo().withInjectedLogSite("com/google/apps/dots/android/modules/notifications/chime/ChimeRegistrationInitiator$1", "onSuccess", 86, "ChimeRegistrationInitiator.java").log("Attempted Chime registration with GNP.");
              ((NSNotificationsInteractor) ChimeRegistrationInitiator.this.notificationsInteractor.get()).maybeCreateNotificationChannels(new AsyncToken(account), account);
            }
          }, Queues.networkApi());
        }
      }
    });
  }
}
