/*
 * Posts local notifications through a lazily created notifications component. Both builders fill
 * an AndroidSdkMessage with the current account's hashed channel, a title, a text and a
 * destination URL, pass it to sendNotification$ar$ds with an infinite timeout and a message-type
 * name as category, and then count the send. sendNotification$ar$ds does nothing for a signed-out
 * current account; otherwise it queues the actual send on the CPU queue and attaches callbacks to
 * the resulting future.
 */
package com.google.apps.dots.android.modules.notifications.chime;

import android.content.res.Resources;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.notifications.platform.Timeout;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$MessageType;
import com.google.apps.dots.android.modules.notifications.BriefingNotificationContent;
import com.google.apps.dots.android.modules.notifications.NotificationChannels;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.notifications.frontend.data.common.AndroidSdkMessage;
import com.google.notifications.frontend.data.common.AndroidSdkMessage$Builder;
import com.google.notifications.frontend.data.common.AndroidSdkMessage$Channel;
import com.google.notifications.frontend.data.common.AndroidSdkMessage$Channel$Builder;
import com.google.protobuf.Any;

import dagger.Lazy;

/**
 * Sends Local Notifications using Chime.
 */
public final class ChimeLocalNotificationSender {

  private final Resources resources;
  /**
   * Lazy: the component is created on its first get(), not when this sender is constructed.
   */
  public final Lazy chimeLocalNotifications;
  public final Preferences preferences;
  /**
   * Counts each reconnected and briefing notification, keyed by kind and by the value chime.
   */
  public final ClientStreamz clientStreamz;

  public ChimeLocalNotificationSender(
      Lazy chimeLocalNotifications,
      Resources resources,
      Preferences preferences,
      ClientStreamz clientStreamz) {
    this.chimeLocalNotifications = chimeLocalNotifications;
    this.resources = resources;
    this.preferences = preferences;
    this.clientStreamz = clientStreamz;
  }

  /** Sends a notification on the CPU queue, unless the current account is signed out. */
  public final void sendNotification$ar$ds(
      String tag,
      String id,
      AndroidSdkMessage notification,
      Timeout timeout,
      String category,
      Any extra,
      FutureCallback notificationCallback) {

    // The token is fetched first and serves as the executor the callbacks below run on.
    AsyncToken token = NSAsyncScope.userWriteToken();
    // When isZwiebackAccount holds for the current account nothing is queued, so neither callback
    // runs and a caller's notificationCallback is never called.
    if (SignedOutUtil.isZwiebackAccount(preferences.global().getCurrentAccount())) {
      return;
    }
    // The send runs on the CPU queue with every argument except the callback; this method returns
    // before it finishes.
    ListenableFuture result =
        Queues.cpu()
            .submit(
                new ChimeLocalNotificationSender$$ExternalSyntheticLambda0(
                    this, tag, id, notification, category, extra, timeout));

    // Not all callers need this callback, so only add this callback when sending
    // if it is not null.
    if (notificationCallback != null) {
      Futures.addCallback(result, notificationCallback, token);
    }
    // This class's own callback is attached on every queued send, whether or not the caller
    // supplied one.
    Futures.addCallback(result, new ChimeLocalNotificationSender$1(this), token);
  }

  /**
   * Sends the reconnected notification from fixed string resources, with the reconnected id
   * resource as tag, then counts it.
   */
  public final void sendReconnectedNotification() {
    String messageId = resources.getString(R.string.reconnected_notification_id);
    AndroidSdkMessage$Builder notification =
        (AndroidSdkMessage$Builder) AndroidSdkMessage.DEFAULT_INSTANCE.createBuilder();

    AndroidSdkMessage$Channel$Builder channel =
        (AndroidSdkMessage$Channel$Builder) AndroidSdkMessage$Channel.DEFAULT_INSTANCE.createBuilder();
    // The channel id is hashed from the current account, so the notification goes to that
    // account's channel.
    String channelId =
        NotificationChannels.getHashedChannelId$ar$edu$ar$ds(
            preferences.global().getCurrentAccount());
    channel.copyOnWrite();
    AndroidSdkMessage$Channel channelInstance = (AndroidSdkMessage$Channel) channel.instance;
    channelId.getClass();
    // On the channel, bit 1 marks the channel id set; on the message, 0x800 marks the channel, 1
    // the title and 2 the text.
    channelInstance.bitField0_ |= 1;
    channelInstance.channelId_ = channelId;
    notification.copyOnWrite();
    AndroidSdkMessage message = (AndroidSdkMessage) notification.instance;
    AndroidSdkMessage$Channel builtChannel = (AndroidSdkMessage$Channel) channel.build();
    builtChannel.getClass();
    message.channel_ = builtChannel;
    message.bitField0_ |= 0x800;

    String title = resources.getString(R.string.reconnected_notification_title);
    notification.copyOnWrite();
    message = (AndroidSdkMessage) notification.instance;
    title.getClass();
    message.bitField0_ |= 1;
    message.title_ = title;

    String text = resources.getString(R.string.reconnected_notification_content);
    notification.copyOnWrite();
    message = (AndroidSdkMessage) notification.instance;
    text.getClass();
    message.bitField0_ |= 2;
    message.text_ = text;
    notification.copyOnWrite();
    // Sets the destination URL directly on the instance, which is valid only because copyOnWrite
    // just gave the builder its own copy.
    AndroidSdkMessage._$$Nest$msetDestinationUrl$ar$ds((AndroidSdkMessage) notification.instance);

    // The reconnected id goes in as tag and the fixed string as id; no extra payload and no
    // callback.
    sendNotification$ar$ds(
        messageId,
        "gnews_notification_default",
        (AndroidSdkMessage) notification.build(),
        Timeout.infinite(),
        ProtoEnum$MessageType.LOCAL_RECONNECTED.name(),
        /* extra= */ null,
        /* notificationCallback= */ null);

    // Counted when this method runs, independent of whether the queued send happens or succeeds.
    clientStreamz.incrementLocalNotificationCount("RefreshNotification", "chime");
  }
  /**
   * Sends the daily briefing as a local notification on the current account's hashed channel: its
   * title and subtitle, under the briefing's notification id; then counts it.
   */
  public final void sendBriefingNotification(BriefingNotificationContent content) {
    AndroidSdkMessage$Builder notification =
        (AndroidSdkMessage$Builder) AndroidSdkMessage.DEFAULT_INSTANCE.createBuilder();
    AndroidSdkMessage$Channel$Builder channel =
        (AndroidSdkMessage$Channel$Builder) AndroidSdkMessage$Channel.DEFAULT_INSTANCE.createBuilder();
    String channelId =
        NotificationChannels.getHashedChannelId$ar$edu$ar$ds(
            preferences.global().getCurrentAccount());
    channel.copyOnWrite();
    AndroidSdkMessage$Channel channelInstance = (AndroidSdkMessage$Channel) channel.instance;
    channelId.getClass();
    channelInstance.bitField0_ |= 1;
    channelInstance.channelId_ = channelId;
    notification.copyOnWrite();
    AndroidSdkMessage message = (AndroidSdkMessage) notification.instance;
    // A single copyOnWrite covers all writes to message below, since nothing builds the
    // notification until sendNotification$ar$ds is called.
    message.channel_ = (AndroidSdkMessage$Channel) channel.build();
    message.bitField0_ |= 0x800;
    // A null title or subtitle leaves that field and its presence bit unset instead of failing.
    if (content.title != null) {
      message.bitField0_ |= 1;
      message.title_ = content.title;
    }
    if (content.subtitle != null) {
      message.bitField0_ |= 2;
      message.text_ = content.subtitle;
    }
    AndroidSdkMessage._$$Nest$msetDestinationUrl$ar$ds(message);
    // Briefing id resource as tag, with the same fixed id, infinite timeout and absent extra and
    // callback as the reconnected notification.
    sendNotification$ar$ds(
        resources.getString(R.string.briefing_notification_id),
        "gnews_notification_default",
        (AndroidSdkMessage) notification.build(),
        Timeout.infinite(),
        ProtoEnum$MessageType.LOCAL_BRIEFING.name(),
        /* extra= */ null,
        /* notificationCallback= */ null);
    // Counted under the kind briefing for the chime path, whatever the send's outcome.
    clientStreamz.incrementLocalNotificationCount("briefing", "chime");
  }
}
