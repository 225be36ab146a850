/*
 * Accepts push messages on the main thread, rejects malformed or non-applicable ones, and hands
 * the rest to a handler chosen by message type. routePushMessage fails fast on a null message or
 * an empty message ID. It then logs a received event and fires the optional ping URL, and only
 * after that runs isPushMessageValid, so a message that later fails validation has still been
 * logged and pinged. The nested provider builds a new handler for each message. The handler's
 * future, or a cancelled one when no handler matches, is returned with a callback attached under
 * the user async token.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventUtil;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.ProtoEnum$MessageType;
import com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment;
import com.google.apps.dots.android.modules.notifications.AutoValue_NotificationEvent$Builder;
import com.google.apps.dots.android.modules.notifications.NotificationEvent;
import com.google.apps.dots.android.modules.notifications.NotificationEvent$Builder;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.notifications.PushMessageRouterShim;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.version.VersionUtil;
import com.google.apps.dots.android.newsstand.pushmessage.handler.ConfigRefreshPushMessageHandler;
import com.google.apps.dots.android.newsstand.pushmessage.handler.DismissNotificationPushMessageHandler;
import com.google.apps.dots.android.newsstand.pushmessage.handler.LibraryRefreshPushMessageHandler;
import com.google.apps.dots.android.newsstand.pushmessage.handler.NotificationPushMessageHandler;
import com.google.apps.dots.android.newsstand.pushmessage.handler.PingPushMessageHandler;
import com.google.apps.dots.android.newsstand.pushmessage.handler.PreferenceSyncPushMessageHandler;
import com.google.apps.dots.android.newsstand.pushmessage.handler.PushMessageHandler;
import com.google.apps.dots.android.newsstand.pushmessage.handler.ReregisterWithServersPushMessageHandler;
import com.google.apps.dots.proto.DotsClientVersion$ClientVersionData;
import com.google.apps.dots.proto.DotsClientVersion$ClientVersionRange;
import com.google.apps.dots.proto.DotsClientVersion$Platform;
import com.google.apps.dots.proto.DotsConstants$ServerEnvironment;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage$DismissNotificationParams;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage$DisplayNotificationParams;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage$MessageType;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import dagger.Lazy;

import java.util.Locale;

/**
 * Handles routing of incoming push messages to the appropriate handlers. All these methods should
 * run on the main thread.
 */
public final class PushMessageRouter implements PushMessageRouterShim {

  private static final Logd LOGD = Logd.get(PushMessageRouter.class);

  /**
   * Passed to setNotificationDispatcher$ar$ds$ar$edu on every received-event entry built in
   * routePushMessage.
   */
  private static final int DEFAULT_NOTIFICATION_DISPATCHER = 4;
  private final NSClient nsClient;
  private final ClientTimeUtil clientTimeUtil;
  private final Context context;
  private final Preferences preferences;
  /**
   * Consulted once per routed message, and only after the message has passed validation.
   */
  private final PushMessageHandlerProviderImpl pushMessageHandlerProvider;

  public PushMessageRouter(
      Context context,
      NSClient nsClient,
      ClientTimeUtil clientTimeUtil,
      Preferences preferences,
      PushMessageHandlerProviderImpl pushMessageHandlerProvider) {
    // Only nsClient is null-checked here; the other dependencies are stored as given.
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(nsClient);
    this.nsClient = nsClient;
    this.clientTimeUtil = clientTimeUtil;
    this.context = context;
    this.preferences = preferences;
    this.pushMessageHandlerProvider = pushMessageHandlerProvider;
  }

  /**
   * Reads the notification ID from whichever params the message carries. Any case other than 10 or
   * 11, including a message with no params, yields the fixed placeholder string instead.
   */
  private static String getNotificationIdIfPresent(DotsPushMessage$PushMessage pushMessage) {
    switch (pushMessage.typeParamsCase_) {
      case 10:
        // Display notification params.
        return ((DotsPushMessage$PushMessage$DisplayNotificationParams) pushMessage.typeParams_)
            .notificationId_;
      case 11:
        // Dismiss notification params.
        return ((DotsPushMessage$PushMessage$DismissNotificationParams) pushMessage.typeParams_)
            .notificationId_;
      default:
        return "UnknownNotificationId";
    }
  }

  /**
   * Perform preliminary logic common to all push message handlers before delegating the push
   * message to the appropriate handler for processing. A semantic event is logged when the push
   * message is received.
   *
   * @return a future from the push message handler indicating whether the push message was
   * successfully handled.
   */
  @Override
  public ListenableFuture<Boolean> routePushMessage(final DotsPushMessage$PushMessage pushMessage) {
    // Enforces the main-thread rule from the class comment before any message state is read.
    AsyncUtil.checkMainThread();

    // The null and missing-ID checks run before logging, so these two failures produce no received
    // event and no ping.
    if (pushMessage == null) {
      return Futures.immediateFailedFuture(new IllegalStateException("Received a null pushMessage."));
    }

    if (Platform.stringIsNullOrEmpty(pushMessage.messageId_)) {
      return Futures.immediateFailedFuture(
          new IllegalStateException("pushMessage has an empty message ID."));
    }

    LOGD.di("onPushMessageReceived PushMessage: %s", pushMessage);
    final String notificationIdToLog = getNotificationIdIfPresent(pushMessage);
    // The logged account comes from the Preferences resolved through NSInject, while the handler
    // below receives the account from the injected preferences field.
    Account accountToLog =
        NSInject.get(Preferences.class).global().getCurrentAccount();
    NotificationEvent$Builder builder = NotificationEvent.builder();
    // notificationId and account are assigned directly on fields of the concrete builder, so
    // NotificationEvent.builder() must return that type or this cast throws ClassCastException.
    AutoValue_NotificationEvent$Builder autoValueBuilder = (AutoValue_NotificationEvent$Builder) builder;
    autoValueBuilder.notificationId = notificationIdToLog;
    autoValueBuilder.account = accountToLog;
    builder.setNotificationDispatcher$ar$ds$ar$edu(DEFAULT_NOTIFICATION_DISPATCHER);
    NotificationEvent config = builder.build();
    SemanticEventUtil.getDotsSemanticLogger().logNotificationReceivedSemanticEvent(config);

    // The ping runs under the user write token and its result is not awaited. Because it runs
    // before isPushMessageValid, expired, misaddressed or out-of-range messages are still reported
    // to the URL.
    if (!Platform.stringIsNullOrEmpty(pushMessage.pingOnReceivedUrl_)) {
      NSClient$ClientRequest request =
          new NSClient$ClientRequest(pushMessage.pingOnReceivedUrl_, (byte[]) null, 2, (Locale) null);
      nsClient.requestAndCloseStream(NSAsyncScope.userWriteToken(), request);
    }

    // A validation failure surfaces as a failed future, which keeps it distinct from the cancelled
    // future used for unknown types.
    if (!isPushMessageValid(pushMessage)) {
      return Futures.immediateFailedFuture(new IllegalStateException("pushMessage isn't valid."));
    }

    // The same user token scopes the handler's work and the completion callback attached below.
    final AsyncToken token = NSAsyncScope.userToken();
    Account currentAccount = preferences.global().getCurrentAccount();

    PushMessageHandler pushMessageHandler =
        pushMessageHandlerProvider.getPushMessageHandler(token, pushMessage);

    ListenableFuture<Boolean> pushMessageResult;
    if (pushMessageHandler != null) {
      pushMessageResult = pushMessageHandler.handleMessage(pushMessage, currentAccount);
    } else {
      LOGD.i("Unknown message type received. Dropping message. MessageID: %s",
          pushMessage.messageId_);
      // The future is cancelled rather than failed, so a caller can tell an unrecognised type from
      // an invalid message. onSuccess in the callback never runs for it.
      pushMessageResult = Futures.immediateCancelledFuture();
    }
    // onSuccess treats any result other than Boolean.TRUE, including null or FALSE, as
    // unsuccessful handling.
    Futures.addCallback(pushMessageResult, new NullingCallback<Boolean>() {
      @Override
      public void onSuccess(Boolean result) {
        if (Boolean.TRUE.equals(result)) {
          // This should be the normal path for a successful message handler.
          pushMessage.alertOnActionSuccessText_.isEmpty();
        } else {
          // Unsuccessfully handled message.
          pushMessage.alertOnActionFailureText_.isEmpty();
        }
      }
    }, token);
    // The caller receives the handler's own future, not a derived one, so its failure or
    // cancellation reaches the caller unchanged.
    return pushMessageResult;
  }

  /**
   * Returns true if we should try to apply the given push message to the current app state.
   */
  private boolean isPushMessageValid(final DotsPushMessage$PushMessage pushMessage) {
    // An expiry of zero or below disables this check. For example, an expiry of 1000 with server
    // time 1500 is rejected, while server time 1000 passes because the comparison is strict.
    if (pushMessage.expireTimestampMillis_ > 0
        && clientTimeUtil.serverNow() > pushMessage.expireTimestampMillis_) {
      return false;
    }

    // An empty recipient ID matches any account. Otherwise it must exactly equal the current
    // account's GCM registration user ID.
    if (!Platform.stringIsNullOrEmpty(pushMessage.recipientUserId_)
        && !pushMessage.recipientUserId_.equals(
        preferences.forCurrentAccount().getGcmRegistrationUserId())) {
      return false;
    }

    // Only check the version range if the message has one.
    if ((pushMessage.bitField0_ & 0x80) != 0) {
      // A null range is replaced by the default instance, so the presence bits below are read from
      // a real object.
      DotsClientVersion$ClientVersionRange range = pushMessage.androidClientVersionRange_;
      if (range == null) {
        range = DotsClientVersion$ClientVersionRange.DEFAULT_INSTANCE;
      }
      DotsClientVersion$ClientVersionData currentVersion = VersionUtil.getClientVersionData(context);
      int currentPlatform = DotsClientVersion$Platform.forNumber$ar$edu$fcbdaa15_0(currentVersion.platform_);
      // A platform number of 0 is mapped to 1. The same mapping is applied to both bounds so that
      // platforms are compared on the same footing.
      if (currentPlatform == 0) {
        currentPlatform = 1;
      }
      // Bit 1 gates the lower bound. The message is dropped if the minimum names another platform
      // or if compareClientVersionData(min, current) is positive. A result of 0 passes, so the
      // bound is inclusive.
      if ((range.bitField0_ & 1) != 0) {
        DotsClientVersion$ClientVersionData min = range.minVersion_;
        if (min == null) {
          min = DotsClientVersion$ClientVersionData.DEFAULT_INSTANCE;
        }
        int minPlatform = DotsClientVersion$Platform.forNumber$ar$edu$fcbdaa15_0(min.platform_);
        if (minPlatform == 0) {
          minPlatform = 1;
        }
        if (minPlatform != currentPlatform
            || VersionUtil.compareClientVersionData(min, currentVersion) > 0) {
          return false;
        }
      }
      // Bit 2 gates the upper bound, which is also inclusive. A maximum that compares equal to the
      // running version gives 0 and passes; a negative result rejects the message.
      if ((range.bitField0_ & 2) != 0) {
        DotsClientVersion$ClientVersionData max = range.maxVersion_;
        if (max == null) {
          max = DotsClientVersion$ClientVersionData.DEFAULT_INSTANCE;
        }
        int maxPlatform = DotsClientVersion$Platform.forNumber$ar$edu$fcbdaa15_0(max.platform_);
        if (maxPlatform == 0) {
          maxPlatform = 1;
        }
        if (maxPlatform != currentPlatform
            || VersionUtil.compareClientVersionData(max, currentVersion) < 0) {
          return false;
        }
      }
    }

    // Filter messages by the current push message environment, if an environment is specified.
    int environmentNumber = DotsConstants$ServerEnvironment.forNumber$ar$edu$aaa73a8a_0(pushMessage.environment_);
    ProtoEnum$ServerEnvironment messageEnvironment =
        ProtoEnum$ServerEnvironment.fromProto$ar$edu(environmentNumber == 0 ? 1 : environmentNumber);
    if (messageEnvironment != null && !messageEnvironment
        .equals(ProtoEnum$ServerEnvironment.UNKNOWN_ENVIRONMENT)) {
      ProtoEnum$ServerEnvironment currentEnvironment = preferences.global().getServerType();
      // Only the staging-versus-prod data class is compared, not the exact environment, so any two
      // staging environments match. A message environment that is neither staging nor prod data is
      // rejected here.
      if ((ProtoEnum$ServerEnvironment.isStagingDataEnvironment(messageEnvironment)
               && ProtoEnum$ServerEnvironment.isStagingDataEnvironment(currentEnvironment))
          || (ProtoEnum$ServerEnvironment
                  .isProdDataEnvironment(messageEnvironment)
              && ProtoEnum$ServerEnvironment
                  .isProdDataEnvironment(currentEnvironment))) {
        return true;
      } else {
        return false;
      }
    }

    return true;
  }

  /**
   * Chooses and builds a new handler for each call based on the message type, holding the
   * dependencies those handlers need.
   */
  static class PushMessageHandlerProviderImpl {

    private final NSClient nsClient;
    private final Preferences preferences;
    private final ConfigUtil configUtil;
    /**
     * Held as a Lazy, so the action director is created only when a display, preference-sync or
     * reregister message is routed.
     */
    private final Lazy<PushMessageActionDirectorShim> pushMessageActionDirector;

    public PushMessageHandlerProviderImpl(
        NSClient nsClient,
        Preferences preferences,
        ConfigUtil configUtil,
        Lazy<PushMessageActionDirectorShim> pushMessageActionDirector) {
      this.nsClient = nsClient;
      this.preferences = preferences;
      this.configUtil = configUtil;
      this.pushMessageActionDirector = pushMessageActionDirector;
    }

    public PushMessageHandler getPushMessageHandler(
        AsyncToken token, DotsPushMessage$PushMessage pushMessage) {
      // Type number 0 becomes 1 before lookup, and an unmatched number falls back to UNKNOWN.
      // UNKNOWN reaches the default case and returns null, which routePushMessage turns into a
      // cancelled future.
      int typeNumber = DotsPushMessage$PushMessage$MessageType.forNumber$ar$edu$8f8f7dc4_0(pushMessage.type_);
      ProtoEnum$MessageType messageType =
          ProtoEnum$MessageType.fromProto$ar$edu$f4c9f051_0(typeNumber == 0 ? 1 : typeNumber);
      if (messageType == null) {
        messageType = ProtoEnum$MessageType.UNKNOWN;
      }
      switch (messageType) {
        case PING:
          return new PingPushMessageHandler(nsClient);

        case DISPLAY_NOTIFICATION:
          return new NotificationPushMessageHandler(
              nsClient, token, preferences, pushMessageActionDirector.get());

        case REFRESH_NOTIFICATION_PREFERENCES:
          return new PreferenceSyncPushMessageHandler(pushMessageActionDirector.get(), token);

        case LIBRARY_REFRESH:
          return new LibraryRefreshPushMessageHandler();

        case REREGISTER_WITH_SERVER:
          return new ReregisterWithServersPushMessageHandler(
              pushMessageActionDirector.get(), preferences);

        case DISMISS_NOTIFICATION:
          return new DismissNotificationPushMessageHandler(preferences);

        case CONFIG_REFRESH:
          return new ConfigRefreshPushMessageHandler(configUtil, token);

        default:
          return null;
      }
    }
  }
}
