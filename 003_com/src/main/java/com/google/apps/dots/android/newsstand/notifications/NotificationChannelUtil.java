package com.google.apps.dots.android.newsstand.notifications;

import android.accounts.Account;
import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.support.v4.app.NotificationCompat;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.R;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.proto.DotsShared$ClientDeviceRegistration$ChannelSettingInfo;
import com.google.apps.dots.proto.DotsShared$ClientDeviceRegistration$ChannelSettingInfo$Builder;
import com.google.common.base.Strings;

/** Utility for building android notification channels. */
public class NotificationChannelUtil {
  private static final Logd LOGD = Logd.get(NotificationChannelUtil.class);

  /** Generates Android Notification Channel Group and Channels for a given {@link Account}. */
  @TargetApi(26)
  public static void createChannelsForAccount(Account account) {
    Context appContext = NSDepend.appContext();
    NotificationManager manager = getNotificationManager();

    String channelGroupId = getChannelGroupIdForAccount(account);
    // The id is null only for a null account; then no group or channels are created.
    if (Strings.isNullOrEmpty(channelGroupId)) {
      LOGD.w("Unable to create Notification Channel Group.");
      return;
    }
    // The group is shown to the user under the account name.
    NotificationChannelGroup channelGroup =
        new NotificationChannelGroup(channelGroupId, account.name);
    // The group is created first; each channel below refers to it by id.
    manager.createNotificationChannelGroup(channelGroup);

    // Channel ids come from the account name hash, so one account always maps to the same ids, and
    // two names with equal hashes share channels.
    manager.createNotificationChannel(
        createChannelWithDefaultSettings(
            getChannelIdForAccount(NotificationChannelEnum.NEWS, account),
            appContext.getString(R.string.news_notification_channel_name),
            appContext.getString(R.string.news_notification_channel_description),
            NotificationManager.IMPORTANCE_DEFAULT,
            channelGroupId));

    manager.createNotificationChannel(
        createChannelWithDefaultSettings(
            getChannelIdForAccount(NotificationChannelEnum.APP_STATUS, account),
            appContext.getString(R.string.app_status_notification_channel_name),
            appContext.getString(R.string.app_status_notification_channel_description),
            NotificationManager.IMPORTANCE_MIN,
            channelGroupId));

    manager.createNotificationChannel(
        createChannelWithDefaultSettings(
            getChannelIdForAccount(NotificationChannelEnum.MEDIA, account),
            appContext.getString(R.string.media_notification_channel_name),
            appContext.getString(R.string.media_notification_channel_description),
            NotificationManager.IMPORTANCE_DEFAULT,
            channelGroupId));
  }

  /**
   * Returns the Channel Group ID for the given account in a hashed string format.
   *
   * @param account the account we want the group mapped for
   * @return this account's channel group ID in a string, otherwise null
   */
  private static String getChannelGroupIdForAccount(Account account) {
    // The hash is formatted with %d and may be negative, e.g. hash -42 gives
    // "newsstand_notification_channel_group_id_-42".
    return (account != null)
        ? String.format("newsstand_notification_channel_group_id_%d", (account.name.hashCode()))
        : null;
  }

  /**
   * Returns the NotificationChannel for the given NotificationChannelEnum and account.
   *
   * @param notificationChannelEnum the received NotificationChannelEnum for which we need a channel
   *     ID
   * @param account the account we want the channel for
   * @return the notification channel generated for the given NotificationChannelEnum and account if
   *     it exists, else null.
   */
  @TargetApi(26)
  public static NotificationChannel getChannelForAccount(
      NotificationChannelEnum notificationChannelEnum, Account account) {
    String channelId = getChannelIdForAccount(notificationChannelEnum, account);
    // Null for a null account or when no channel with this id has been created yet.
    return (channelId != null) ? getNotificationManager().getNotificationChannel(channelId) : null;
  }

  /**
   * Returns an array containing ChannelSettingInfos for the NotificationChannel with the given
   * NotificationChannelEnum and account.
   *
   * @param notificationChannelEnum the received NotificationChannelEnum that we want the setting
   *     info for
   * @param account the account we want the channel for
   * @return an array of ChannelSettingInfos for the notification channel generated for the given
   *     NotificationChannelEnum and account, if it exists, else an empty array.
   */
  @TargetApi(26)
  public static DotsShared$ClientDeviceRegistration$ChannelSettingInfo[] getChannelSettingInfoForAccount(
      NotificationChannelEnum notificationChannelEnum, Account account) {
    NotificationChannel notificationChannel = getChannelForAccount(notificationChannelEnum, account);
    // Never null: one entry when the channel exists, an empty array otherwise.
    return (notificationChannel != null)
        ? new DotsShared$ClientDeviceRegistration$ChannelSettingInfo[] {
          (DotsShared$ClientDeviceRegistration$ChannelSettingInfo) new DotsShared$ClientDeviceRegistration$ChannelSettingInfo$Builder()
            // 2 = disabled, 1 = enabled
            .setState(isChannelDisabled(notificationChannel) ? 2 : 1)
            .setChannelId(notificationChannel.getId()).build()
        }
        : new DotsShared$ClientDeviceRegistration$ChannelSettingInfo[0];
  }

  /**
   * Configures a NotificationChannel for display, with lights, vibration and sound turned off.
   */
  @TargetApi(26)
  private static NotificationChannel createChannelWithDefaultSettings(
      String channelId,
      String channelName,
      String channelDescription,
      int importance,
      String channelGroupId) {
    NotificationChannel channel = new NotificationChannel(channelId, channelName, importance);
    channel.setDescription(channelDescription);
    channel.enableLights(false);
    channel.enableVibration(false);
    // A null sound turns sound off for the channel.
    channel.setSound(null, Notification.AUDIO_ATTRIBUTES_DEFAULT);
    channel.setGroup(channelGroupId);
    return channel;
  }

  /**
   * Maps NotificationChannelEnum to a specific account's channelId
   *
   * @param notificationChannelEnum the received NotificationChannelEnum for which we need a channel
   *     ID
   * @param account the account we want the channel ID for.
   * @return this accounts channel ID in a string, otherwise null
   */
  private static String getChannelIdForAccount(
      NotificationChannelEnum notificationChannelEnum, Account account) {
    return (account != null)
        ? String.format(notificationChannelEnum.channelIdTemplate, (account.name.hashCode()))
        : null;
  }

  private static NotificationManager getNotificationManager() {
    return (NotificationManager)
        NSDepend.appContext().getSystemService(Context.NOTIFICATION_SERVICE);
  }

  /**
   * Adds the proper channelId string to the builder given the NotificationChannelEnum and account.
   *
   * @param notificationChannelEnum the NotificationChannelEnum from the received payload
   * @param account the account for which we are sending the notification
   * @param builder the NotificationCompat.Builder we are adding new AndroidOreo fields to.
   * @return same builder now with a channelId object added on.
   */
  @TargetApi(26)
  public static NotificationCompat.Builder addChannelIdToNotificationForAccount(
      NotificationChannelEnum notificationChannelEnum, Account account,
      NotificationCompat.Builder builder) {
    NotificationChannel channel = getChannelForAccount(notificationChannelEnum, account);
    // Without an existing channel the builder is returned with no channel id.
    if (channel != null) {
      builder.setChannelId(channel.getId());
    }
    return builder;
  }

  /**
   * Check if a NotificationChannel is disabled for this account.
   *
   * @param notificationChannelEnum the NotificationChannelEnum from the received payload
   * @param account the account for which we are checking the specified channel disabled state.
   * @return true if the channel has been disabled for this account or does not exist, false if it
   *     is enabled.
   */
  public static boolean isChannelDisabled(
      NotificationChannelEnum notificationChannelEnum, Account account) {
    NotificationChannel notificationChannel = getChannelForAccount(notificationChannelEnum, account);
    // A missing channel counts as disabled, so an account without created channels is treated as
    // off.
    return (notificationChannel != null) ? isChannelDisabled(notificationChannel) : true;
  }

  private static boolean isChannelDisabled(NotificationChannel notificationChannel) {
    // Only IMPORTANCE_NONE counts as disabled; a channel at minimum importance is still enabled.
    return notificationChannel.getImportance() == NotificationManager.IMPORTANCE_NONE;
  }

  /** Denotes specific Android Notification Channel IDs. */
  public enum NotificationChannelEnum {
    /**
     * Each template takes one %d filled with the account name hash; editing a template leaves
     * channels created under the old ids unreachable by these lookups.
     */
    NEWS("news_newsstand_notification_channel_id_%d"),
    APP_STATUS("app_status_newsstand_notification_channel_id_%d"),
    MEDIA("media_newsstand_notification_channel_id_%d");

    private final String channelIdTemplate;

    NotificationChannelEnum(String template) {
      channelIdTemplate = template;
    }
  }
}
