package com.google.apps.dots.android.modules.notifications;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.store.request.StoreRequest$VersionConstraint;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage;
import com.google.apps.dots.proto.DotsShared$PushMessageClientEvent;
import com.google.apps.dots.proto.client.nano.DotsShared;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.nano.MessageNano;

/**
 * Server-side push message registration and notification preference operations. Most methods
 * return a future for the caller to observe. The preference updates take int flags; the intent
 * service passes 1 or 0 for enabled.
 */
public interface PushMessageActionDirectorShim {

  ///////////
  // Push Message Client Events.

  /**
   * Ask the server to post a push message client event about something.
   *
   * Nothing is returned to wait on.
   */
  void requestPostPushMessageClientEventToServer(
      DotsShared$PushMessageClientEvent clientEvent,
      AsyncToken token);

  /**
   * requestPostPushMessageClientEventToServer with the event in the nano form older callers build;
   * its bytes are read as the lite event.
   */
  default void requestPostPushMessageClientEventToServer(
      DotsShared.PushMessageClientEvent clientEvent,
      AsyncToken token) {
    try {
      requestPostPushMessageClientEventToServer(
          GeneratedMessageLite.parseFrom(
              DotsShared$PushMessageClientEvent.DEFAULT_INSTANCE, MessageNano.toByteArray(clientEvent),
              ExtensionRegistryLite.getGeneratedRegistry()),
          token);
    } catch (InvalidProtocolBufferException e) {
      throw new IllegalArgumentException(e);
    }
  }

  ///////////
  // Push Message Registration Tasks.

  /*
   * Update push message server registrations for the client.
   */
  ListenableFuture performRegistrationTasks$ar$edu(Account account, AsyncToken token,
      boolean forceNotificationSystemProviderRegistration, boolean scheduleRetryOnFailure, int evenCode$ar$edu);

  /**
   * Overload of the two-argument scheduling method that also takes an initial back-off delay and
   * whether network is required.
   */
  void schedulePushMessageRegistrationIfNeeded$ar$ds(
      Account account, boolean logEventImmediately, long initialBackOffDelay, boolean requireNetwork);

  /**
   * Schedules push message registration if needed.
   */
  void schedulePushMessageRegistrationIfNeeded$ar$ds$b1de5125_0(
      Account account, boolean logEventImmediately);

  // Called when a push message is received by the app.
  ListenableFuture onPushMessageReceived(DotsPushMessage$PushMessage pushMessage);

  /*
   * Clear device level notification data.
   */
  ListenableFuture clearNotificationData(AsyncToken token);

  /**
   * Fetch fresh notification preferences from the server
   */
  ListenableFuture requestFreshNotificationPreferences(
      Account account, AsyncToken token);

  /**
   * Load notification preferences.
   */
  ListenableFuture getNotificationPreferences(
      Account account, AsyncToken token,
      StoreRequest$VersionConstraint versionConstraint);

  /** Register a global notification preferences setting for a user.
   */
  ListenableFuture updateNotificationGlobalSetting(Account account, int newGlobalSettingValue);

  /**
   * Update notification category preference for a user.
   */
  ListenableFuture updateNotificationCategorySubscription(
      Account account, String category, int enabled);

  /**
   * Update notification application preference for a user
   */
  ListenableFuture updateNotificationAppSubscription(Account account, String appId, int enabled);

  /**
   * Update notification frequency preference for a user.
   */
  ListenableFuture updateNotificationFrequency(Account account, int freq);

  /**
   * Get push notification preference of a certain category
   * @param category: type of push notification
   */
  ListenableFuture getNotificationCategoryEnabled(
      Account account, AsyncToken token, String category,
      StoreRequest$VersionConstraint versionConstraint);

  /**
   * Get app push notification preference for one subscription
   */
  ListenableFuture getNotificationAppSubscriptionEnabled(
      Account account, AsyncToken token, String appId,
      StoreRequest$VersionConstraint versionConstraint);

  /**
   * Takes no account argument, unlike the other registration methods.
   */
  boolean isAppPushMessageRegistrationNeeded();
}
