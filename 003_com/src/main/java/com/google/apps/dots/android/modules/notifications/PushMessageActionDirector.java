/*
 * Coordinates push-message work for an account: routing incoming messages, reading notification
 * preferences and category state, running and scheduling push registration, and updating
 * subscriptions on the server. Whether registration is due is decided by
 * isAppPushMessageRegistrationNeeded, which compares values saved in Preferences with the current
 * app version, server environment, primary edition and system notification state. Scheduling goes
 * through schedulePushMessageRegistrationIfNeeded$ar$ds to WorkManager one-time requests for
 * PushMessageRegistrationWorker. performRegistrationTasks$ar$edu runs a settings fetch and a fresh
 * preference load together, and its callback schedules the next registration. The static retry
 * counter is shared by every instance and goes back to 2 on success or once retries run out.
 */
package com.google.apps.dots.android.modules.notifications;

import android.accounts.Account;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.Constraints;
import androidx.work.Constraints$Builder;
import androidx.work.Data;
import androidx.work.Data$Builder;
import androidx.work.OneTimeWorkRequest;
import androidx.work.OneTimeWorkRequest$Builder;
import androidx.work.WorkRequest$Builder;
import androidx.work.impl.WorkManagerImpl;

import com.google.apps.dots.android.modules.analytics.trackable.PushMessageRegistrationEvent$PushMessageRegistrationTaskFailureEvent;
import com.google.apps.dots.android.modules.analytics.trackable.PushMessageRegistrationEvent$PushMessageRegistrationTaskRetryEvent;
import com.google.apps.dots.android.modules.analytics.trackable.PushMessageRegistrationEvent$PushMessageRegistrationTaskSuccessEvent;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.gcm.GcmUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.request.StoreRequest$VersionConstraint;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.version.VersionUtil;
import com.google.apps.dots.android.newsstand.pushmessage.PushMessageRegistrationWorker;
import com.google.apps.dots.proto.DotsConstants$PushMessageRegistrationTaskType;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences$CategoryPreference$State;
import com.google.common.base.Function;
import com.google.common.base.Platform;
import com.google.common.collect.Lists;
import com.google.common.collect.RegularImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import googledata.experiments.mobile.newsstand_android.features.NotificationChime;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Central point for processing Actions arising from the receipt of push messages, contents of which
 * are specified in the {@link DotsPushMessage} proto.
 */
public final class PushMessageActionDirector {

  public static final GoogleLogger logger = GoogleLogger.forInjectedClassName(
      "com/google/apps/dots/android/modules/notifications/PushMessageActionDirector");
  private final NSGcmInteractor nsGcmInteractor;
  public final NSNotificationsInteractor nsNotificationsInteractor;
  private final PushMessageRouterShim pushMessageRouter;
  public final Preferences prefs;
  public final ClientStreamz clientStreamz;
  private final GcmUtil gcmUtil;
  private final Context appContext;
  /**
   * Read once at construction and compared with the version saved at the last registration, so an
   * app update makes registration needed again.
   */
  private final int appVersion;
  /**
   * Static, so every instance and callback shares one count. Failures count it down, and
   * rescheduleRegistration sets it back to 2 whenever it resets the delay.
   */
  public static int numberOfAllowedRegistrationRetries = 2;

  public PushMessageActionDirector(ClientStreamz clientStreamz, NSGcmInteractor nsGcmInteractor,
      NSNotificationsInteractor nsNotificationsInteractor, PushMessageRouterShim pushMessageRouter,
      Preferences prefs, Context appContext, GcmUtil gcmUtil) {
    // Only these four collaborators are null-checked; clientStreamz, appContext and gcmUtil are
    // stored as given.
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(nsGcmInteractor);
    this.nsGcmInteractor = nsGcmInteractor;
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(nsNotificationsInteractor);
    this.nsNotificationsInteractor = nsNotificationsInteractor;
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(pushMessageRouter);
    this.pushMessageRouter = pushMessageRouter;
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(prefs);
    this.prefs = prefs;
    this.clientStreamz = clientStreamz;
    this.appContext = appContext;
    this.appVersion = VersionUtil.getVersionCode(appContext);
    this.gcmUtil = gcmUtil;
  }

  /**
   * Gets whether the notifications per {@code serverCategoryId} are enabled, as specified by the
   * given notification preferences set.
   */
  public ListenableFuture getNotificationCategoryEnabled(Account account, AsyncToken token,
      String serverCategoryId, StoreRequest$VersionConstraint versionConstraint) {
    // Loads preferences and picks this category's state. Any failure along the way is replaced
    // with UNKNOWN, and the state is then mapped to a Boolean through
    // NotificationPreferencesUtil.isStateEnabled.
    return Async.transform(Async.withFallback(
        Async.transform(
            getNotificationPreferences(account, token, versionConstraint),
            new NSNotificationsInteractor$$ExternalSyntheticLambda1(
                serverCategoryId)),
        Async.constantFallback(DotsShared$NotificationPreferences$CategoryPreference$State.UNKNOWN)),
        (Function<DotsShared$NotificationPreferences$CategoryPreference$State, Boolean>) NotificationPreferencesUtil::isStateEnabled);
  }

  public ListenableFuture getNotificationPreferences(Account account, AsyncToken token,
      StoreRequest$VersionConstraint constraint) {
    // The version constraint is passed through, so callers choose between cached and fresh
    // preferences.
    return this.nsNotificationsInteractor.getNotificationPreferences(account, token, constraint);
  }

  /**
   * Returns false only when every saved registration fact still matches. An empty id, an unsynced
   * registration, or a change in version, environment, primary edition or system notification
   * setting returns true.
   */
  public boolean isAppPushMessageRegistrationNeeded() {
    String deviceRegId = prefs.getString("gcmRegistrationId2");
    int deviceRegIdVer = prefs.getInt("gcmRegIdAppVersion2", 0);
    // Both this default and the current server type below are stored as the enum value minus 1, so
    // the two sides of the comparison use one encoding.
    int registrationServerEnvironment = prefs.getInt("gcmRegistrationEnvironment",
        ProtoEnum$ServerEnvironment.UNKNOWN_ENVIRONMENT.serverEnvironment$ar$edu - 1);
    boolean syncedToServer = prefs.getBoolean("gcmRegistrationSyncedToServer", false);
    final String registeredUserId = prefs.getGcmRegisteredUserId();
    String registeredPrimaryEdition = prefs.getString$ar$ds$92b4073e_0(
        "gcmRegistrationPrimaryContentEditionId");
    boolean notificationsEnabledLastRegistration =
        prefs.getBoolean("gcmRegistrationNotificationsSystemEnabled", false);
    // Compared with the state saved at the last registration, so turning system notifications on
    // or off triggers a new registration.
    boolean notificationsCurrentlyEnabled = NotificationManagerCompat.areNotificationsEnabled$ar$objectUnboxing(
        appContext, (NotificationManager) appContext.getSystemService("notification"));
    // The current primary edition is turned from null into an empty string first, so a saved empty
    // string matches an account with no primary edition.
    if (!Platform.stringIsNullOrEmpty(deviceRegId)
        && !Platform.stringIsNullOrEmpty(registeredUserId) && syncedToServer &&
        appVersion == deviceRegIdVer &&
        registrationServerEnvironment == (prefs.global().getServerType().serverEnvironment$ar$edu
            - 1)
        && registeredPrimaryEdition.equals(Platform.nullToEmpty(prefs.forCurrentAccount()
            .getPrimaryContentEdition()))
        && notificationsEnabledLastRegistration == notificationsCurrentlyEnabled) {
      return false;
    }
    return true;
  }

  /**
   * Given the payload of a push message, route the message or a corresponding action to its
   * intended recipient
   */
  public ListenableFuture onPushMessageReceived(DotsPushMessage$PushMessage pushMessage) {
    return pushMessageRouter.routePushMessage(pushMessage);
  }

  /**
   * Perform push message registration tasks.
   * @return a future of the push message registration result together with the freshly loaded
   *     notification preferences.
   */
  public ListenableFuture performRegistrationTasks$ar$edu(final Account account,
      final AsyncToken userToken, boolean notifyStateFlow, final boolean forceInstanceIdReset,
      int pushMessageRegistrationTaskType) {
    // With the flag off, nothing runs and no next attempt is scheduled; callers get a completed
    // future holding an empty list.
    if(!NotificationChime.enableStandardRegistration()) {
    logger.atFine().log("GCM registration disabled via P/H flag enableStandardRegistration");
    return Futures.immediateFuture(RegularImmutableList.EMPTY);
    }
      // The settings fetch task is started on the main thread, and the FRESH preference load added
      // next runs alongside it.
      List<ListenableFuture<?>> futures = Lists.newArrayList(AsyncUtil
          .callOnMainThread(new GcmSettingsFetchTask(nsGcmInteractor, account,
              userToken, notifyStateFlow, forceInstanceIdReset)));
      futures.add(getNotificationPreferences(account, userToken, StoreRequest$VersionConstraint.FRESH));
      // allAsList yields both results in order, settings first and preferences second, and fails
      // as soon as either input fails, which leads to onFailure.
      ListenableFuture<List<Object>> future = Futures.allAsList(futures);

      // The callback runs on userToken, used here as its executor.
      Futures.addCallback(future, new FutureCallback<List<Object>>() {

        @Override
        public void onSuccess(List<Object> allResults) {
          // Channels are created only after both the settings fetch and the preference load have
          // succeeded.
          nsNotificationsInteractor.maybeCreateNotificationChannels(userToken, account);

          // A success always resets the delay, so the next registration is planned days ahead and
          // the retry counter returns to 2.
          rescheduleRegistration(true);
          if (googledata.experiments.mobile.newsstand_android.features.ClientStreamz.enabled()) {
            clientStreamz.incrementNotificationRegistrationTask(
                "[Push Message] Registration Task Success",
                DotsConstants$PushMessageRegistrationTaskType.toStringGenerated72604df88efb00e0(
                    pushMessageRegistrationTaskType));
          }
          // The task type given by the caller labels both the streamz counter and the analytics
          // event, so outcomes can be told apart by what started them.
          new PushMessageRegistrationEvent$PushMessageRegistrationTaskSuccessEvent()
              .fromPushMessageRegistrationTask$ar$edu(pushMessageRegistrationTaskType)
              .track$ar$ds$26e7d567_0(false);
        }
        @Override
        public void onFailure(Throwable t) {
          logger.atFine().withCause(t)
              .log("Gcm Registration tasks failed: ");
          // The check comes before the decrement. Starting from 2, the first failure reschedules
          // at once and leaves 1, and the second reschedules at once and leaves 0. The third finds
          // 0, so it gets a multi-day delay and a counter of 2, and the decrement then leaves 1.
          rescheduleRegistration(numberOfAllowedRegistrationRetries <= 0);
          numberOfAllowedRegistrationRetries--;
          if (googledata.experiments.mobile.newsstand_android.features.ClientStreamz.enabled()) {
            clientStreamz.incrementNotificationRegistrationTask(
                "[Push Message] Registration Task Failure",
                DotsConstants$PushMessageRegistrationTaskType.toStringGenerated72604df88efb00e0(
                    pushMessageRegistrationTaskType));
          }
          new PushMessageRegistrationEvent$PushMessageRegistrationTaskFailureEvent()
              .fromPushMessageRegistrationTask$ar$edu(pushMessageRegistrationTaskType)
              .track$ar$ds$26e7d567_0(false);
          // The decrement has already happened, so a retry is recorded when the count is still
          // positive: after the first failure and after a reset, but not after the second failure.
          if (numberOfAllowedRegistrationRetries > 0) {
            if (googledata.experiments.mobile.newsstand_android.features.ClientStreamz.enabled()) {
              clientStreamz.incrementNotificationRegistrationTask(
                  "[Push Message] Registration Task Retry",
                  DotsConstants$PushMessageRegistrationTaskType.toStringGenerated72604df88efb00e0(
                      pushMessageRegistrationTaskType));
            }
            new PushMessageRegistrationEvent$PushMessageRegistrationTaskRetryEvent()
                .fromPushMessageRegistrationTask$ar$edu(pushMessageRegistrationTaskType)
                .track$ar$ds$26e7d567_0(false);
          }
        }

        // With resetDelay false, the retry is immediate, with delay 0 and the caller's
        // forceInstanceIdReset. With true, it gets a long delay, a restored retry count and the
        // instance-ID reset flag read from preferences.
        private void rescheduleRegistration(boolean resetDelay) {
          long delay = 0L;
          if (resetDelay) {
            // A positive saved delay takes priority over the random one.
            delay = prefs.getLong("gcmNextRegistrationDelaySeconds", 0L);
            if (delay <= 0L) {
              // Between four and six days.
              double random = Math.random();
              // random+random lies in [0, 2), adding 0 to 172800 s on top of 345600 s. For
              // example, random 0.25 gives 43200 + 345600 = 388800 s, four and a half days.
              delay = (long) ((random + random) * 86400.0) + 345600L;
            }
            numberOfAllowedRegistrationRetries = 2;
          }
          // force is true, so the need check is skipped, but a non-null account, GCM being allowed
          // and the flag are still required.
          schedulePushMessageRegistrationIfNeeded$ar$ds(account, true, delay,
              resetDelay ? prefs.getGcmForceInstanceIdReset(account) :
                  forceInstanceIdReset);
        }
      }, userToken);
      return future;
  }

  public void schedulePushMessageRegistrationIfNeeded$ar$ds(final Account account, final boolean force,
      final long delaySec, final boolean forceInstanceIdReset) {
    // force bypasses only the need check; a null account, GCM not being allowed or the flag being
    // off still prevents scheduling.
    if (account != null && gcmUtil.isGcmRegistrationAllowed()
        && (force || isAppPushMessageRegistrationNeeded())
      && NotificationChime.enableStandardRegistration()) {
      logger.atFine().log(
          "Scheduling PushMessage registration for %s with delay %d.", account.name, delaySec);
      scheduleGcmRegistrationWorkRequest(account, delaySec, forceInstanceIdReset);
    } else {
      if (account == null) {
        logger.atFine().log("PushMessage registration not allowed for null account");
      } else if(!NotificationChime.enableStandardRegistration()) {
        logger.atFine().log("GCM registration disabled via P/H flag enableStandardRegistration");
      } else {
        // This branch also covers gcmUtil not allowing registration, which is logged with the same
        // message.
        logger.atFine().log(
            "PushMessage registration not needed for %s.", account.name);
      }
    }
  }

  /** Schedules a WorkManager work request to perform push message registration. */
  private void scheduleGcmRegistrationWorkRequest(
      Account account, long delaySeconds, boolean forceInstanceIdReset) {
    // A positive delay gets three staggered requests, while a zero delay gets just one.
    final int retryCount = delaySeconds > 0L ? 3 : 1;
    final Context applicationContext = appContext;
    for (int i = 0; i < retryCount; i++) {
      int retries = i + 1;
      // Each request waits (i+1)*(20+delay) seconds. Delay 0 gives one request at 20 s, and delay
      // 100 gives requests at 120, 240 and 360 s.
      final long startDelay = retries * (20L + delaySeconds);
      // Tags cycle through GCM_SYNC_NAMES by index, and each tag is used as a unique work name. A
      // new request under a tag therefore meets any pending one of that name according to the
      // policy passed to enqueueUniqueWork.
      final String tag = (String) PushMessageRegistrationWorker.GCM_SYNC_NAMES.get(
                  i % PushMessageRegistrationWorker.GCM_SYNC_NAMES.size());

      // The worker input carries the account name and type, so a null throws here, before any
      // request is enqueued.
      Preconditions.checkNotNull$ar$ds$ca384cd1_4(account);
      Preconditions.checkNotNull$ar$ds$ca384cd1_4(account.name);
      Preconditions.checkNotNull$ar$ds$ca384cd1_4(account.type);
      Map<String, Object> values = new HashMap<>();
      Data$Builder.putString$ar$ds$ar$objectUnboxing("authAccount", account.name, values);
      Data$Builder.putString$ar$ds$ar$objectUnboxing("accountType", account.type, values);
      Data$Builder.putString$ar$ds$ar$objectUnboxing(
          "PushMessageRegistrationWorker_workRequestName", tag, values);
      values.put("PushMessageRegistrationWorker_forceInstanceIdReset", forceInstanceIdReset);
      // The worker reads the account, the tag it was scheduled under and the reset flag from this
      // input.
      Data inputData = Data$Builder.build$ar$objectUnboxing$cc75f4bf_0(values);

      final Constraints constraints =
          Constraints$Builder.build$ar$objectUnboxing$4031ca4_0(false, new LinkedHashSet<>(), 2);

      final WorkRequest$Builder workRequestBuilder = new OneTimeWorkRequest$Builder(
          PushMessageRegistrationWorker.class);
      workRequestBuilder.setInputData$ar$ds(inputData);
      workRequestBuilder.setConstraints$ar$ds(constraints);
      // The initial delay is in seconds and holds the staggered startDelay, not the raw
      // delaySeconds.
      workRequestBuilder.setInitialDelay$ar$ds(startDelay, TimeUnit.SECONDS);

        final OneTimeWorkRequest workRequest = (OneTimeWorkRequest) workRequestBuilder.build();
        logger.atFine().log(
            "Scheduling PushMessage registration work request with tag: %s, startDelay: %d", tag,
            startDelay);

        // Uses the WorkManagerImpl instance for the application context rather than the stored
        // context itself.
        WorkManagerImpl.getInstance(applicationContext.getApplicationContext()).enqueueUniqueWork$ar$edu(
            tag, 1, workRequest);

    }
  }

  public void schedulePushMessageRegistrationIfNeeded$ar$ds$b1de5125_0(Account account, boolean notifyStateFlow) {
    // notifyStateFlow becomes force. With delay 0, this schedules a single request starting after
    // 20 seconds, with no instance-ID reset.
    schedulePushMessageRegistrationIfNeeded$ar$ds(account, notifyStateFlow, /* delaySec= */ 0L, false);
  }

  public ListenableFuture updateNotificationAppSubscription(Account account, String appId,
      int subscribed) {
    NSNotificationsInteractor nsNotificationsInteractor = this.nsNotificationsInteractor;
    NSNotificationsClient nsNotificationsClient = nsNotificationsInteractor.nsNotificationsClient;
    // The endpoint is the account's PREFS_NOTIFICATIONS_APP base path with appId appended as one
    // more path segment; subscribed is passed through unchanged.
    return nsNotificationsClient.updateNotificationSubscription(
        account,
        subscribed,

        ServerUris$BasePaths.PREFS_NOTIFICATIONS_APP.builder(nsNotificationsClient.serverUris.getUris(account))
            .appendPath(appId)
            .toString());
  }

  public ListenableFuture updateNotificationCategorySubscription(Account account, String categoryId,
      int subscribed) {
    NSNotificationsInteractor nsNotificationsInteractor = this.nsNotificationsInteractor;
    NSNotificationsClient nsNotificationsClient = nsNotificationsInteractor.nsNotificationsClient;
    // Same request shape as the app variant, built on the PREFS_NOTIFICATIONS_CATEGORY base path
    // with categoryId as the last segment.
    ListenableFuture updateFuture =
        nsNotificationsClient.updateNotificationSubscription(
        account,
        subscribed,
        ServerUris$BasePaths.PREFS_NOTIFICATIONS_CATEGORY.builder(nsNotificationsClient.serverUris.getUris(account))
            .appendPath(categoryId)
            .toString());

    NotificationPreferenceAnalytics analytics = nsNotificationsInteractor.notificationPreferenceAnalytics;
    // The update future is handed to analytics with categoryId and subscribed, and the same future
    // is returned, so tracking follows the server call's outcome.
    NotificationPreferenceAnalytics.trackBooleanNotificationPreferenceEventAsync$ar$ds(
        updateFuture, categoryId, subscribed);
    return updateFuture;
  }
}
