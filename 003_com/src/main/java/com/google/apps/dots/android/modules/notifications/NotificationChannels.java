package com.google.apps.dots.android.modules.notifications;

import android.accounts.Account;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationCompat$Builder;

import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$ClientConfig$DotsNotificationChannel;
import com.google.apps.dots.proto.DotsShared$ClientConfig$DotsNotificationChannelGroup;
import com.google.apps.dots.proto.DotsShared$ClientNotification;

import javax.inject.Provider;

/**
 * The app's Android notification channels (Android O on). The client config lists them in groups;
 * each account gets its own copy of every group and channel, under the config's id with the
 * account's suffix (the hash of the account name) appended, so the server can address an
 * account's channels by that suffix (it is sent as the active account hash).
 */
public final class NotificationChannels {
  /** The config id of the news channel, the channel the app's own notifications go to. */
  static final String NEWS_CHANNEL_ID = "news_newsstand_notification_channel_id";

  private final Context context;
  public final Provider configUtil;

  /** The channels older callers name: NEWS is the account's news channel. */
  public enum NotificationChannelEnum {
    NEWS
  }

  public NotificationChannels(Context context, Provider configUtil) {
    this.context = context;
    this.configUtil = configUtil;
  }

  public final NotificationManager getNotificationManager() {
    return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
  }

  /** The suffix of the account's channel and group ids: the hash of the account name. */
  public static int getChannelSuffixForAccount(Account account) {
    return getChannelSuffixForAccount(account.name);
  }

  /** The suffix of the channel and group ids of the account with the given name. */
  public static int getChannelSuffixForAccount(String accountName) {
    return accountName.hashCode();
  }

  /** The account's id for a channel or group the config names {@code id}. */
  public static String toAccountChannelId(String id, Account account) {
    return id + "_" + getChannelSuffixForAccount(account);
  }

  /** The account's news channel id, or null without an account. */
  public static String getHashedChannelId$ar$edu$ar$ds(Account account) {
    return account == null ? null : toAccountChannelId(NEWS_CHANNEL_ID, account);
  }

  /**
   * The account's channel of the given type (its number plus one, as the registration lists
   * them), or null when the cached config names no such channel or it was not created.
   */
  public final NotificationChannel getChannelForAccount$ar$edu(int channelType, Account account) {
    if (account == null) {
      return null;
    }
    DotsShared$ClientConfig config = ((ConfigUtil) configUtil.get()).getCachedConfig(account);
    if (config == null) {
      return null;
    }
    for (Object group : config.dotsNotificationChannelGroups_) {
      for (Object channelObject :
          ((DotsShared$ClientConfig$DotsNotificationChannelGroup) group).notificationChannels_) {
        DotsShared$ClientConfig$DotsNotificationChannel channel =
            (DotsShared$ClientConfig$DotsNotificationChannel) channelObject;
        if (channel.channelType_ == channelType - 1) {
          return getNotificationManager().getNotificationChannel(
              toAccountChannelId(channel.channelId_, account));
        }
      }
    }
    return null;
  }

  /**
   * The channel a client notification is posted to for the account: the account's news channel
   * (the one addChannelIdToNotificationForAccount$ar$ds sets; the notification names no other), or
   * null without an account or before that channel exists.
   */
  public final NotificationChannel getChannelForAccount(
      DotsShared$ClientNotification notification, Account account) {
    String channelId = getHashedChannelId$ar$edu$ar$ds(account);
    return channelId == null ? null : getNotificationManager().getNotificationChannel(channelId);
  }

  /** A channel the user turned off (importance none) is disabled; a quiet one is not. */
  public final boolean isChannelDisabled(NotificationChannel channel) {
    return channel.getImportance() == NotificationManager.IMPORTANCE_NONE;
  }

  /** Posts the notification to the account's news channel, once that channel exists. */
  public final void addChannelIdToNotificationForAccount$ar$ds(
      Account account, NotificationCompat$Builder builder) {
    String channelId = getHashedChannelId$ar$edu$ar$ds(account);
    if (channelId != null && getNotificationManager().getNotificationChannel(channelId) != null) {
      builder.setChannelId(channelId);
    }
  }

  /** The form that names the channel by number: the account's news channel, as above. */
  public final void addChannelIdToNotificationForAccount$ar$ds$ar$edu(
      int channel, Account account, NotificationCompat$Builder builder) {
    addChannelIdToNotificationForAccount$ar$ds(account, builder);
  }

  /** The older form: posts the builder's notification to the account's news channel and returns it. */
  public final <B extends NotificationCompat$Builder> B addChannelIdToNotificationForAccount(
      NotificationChannelEnum channel, Account account, B builder) {
    addChannelIdToNotificationForAccount$ar$ds(account, builder);
    return builder;
  }
}
