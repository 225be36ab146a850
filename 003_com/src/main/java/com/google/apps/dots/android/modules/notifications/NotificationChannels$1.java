/*
 * Mirrors the client config's notification channel groups and channels into the system
 * notification manager for one account. Each group and channel id is scoped to the account through
 * NotificationChannels.toAccountChannelId, and each group is shown under the account's name, so
 * several accounts keep separate channels. Channels are made inside their group's loop and
 * attached to that group's scoped id.
 */
package com.google.apps.dots.android.modules.notifications;

import android.accounts.Account;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;

import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$ClientConfig$DotsNotificationChannel;
import com.google.apps.dots.proto.DotsShared$ClientConfig$DotsNotificationChannelGroup;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Creates the account's notification channel groups and channels from the client config once it
 * is available. Creating an existing channel again only updates its name and description, so
 * the user's own settings stay.
 */
public final class NotificationChannels$1 implements FutureCallback {
  private final NotificationChannels notificationChannels;
  private final Account account;
  private final NotificationManager notificationManager;

  public NotificationChannels$1(NotificationChannels notificationChannels, Account account,
      NotificationManager notificationManager) {
    this.notificationChannels = notificationChannels;
    this.account = account;
    this.notificationManager = notificationManager;
  }

  @Override
  public final void onSuccess(Object result) {
    DotsShared$ClientConfig config = (DotsShared$ClientConfig) result;
    // A null config or account creates nothing; the account is required because every id below is
    // derived from it.
    if (config == null || account == null) {
      return;
    }
    for (Object groupObject : config.dotsNotificationChannelGroups_) {
      DotsShared$ClientConfig$DotsNotificationChannelGroup group =
          (DotsShared$ClientConfig$DotsNotificationChannelGroup) groupObject;
      String groupId =
          NotificationChannels.toAccountChannelId(group.notificationChannelGroupId_, account);
      notificationManager.createNotificationChannelGroup(
          new NotificationChannelGroup(groupId, account.name));
      for (Object channelObject : group.notificationChannels_) {
        DotsShared$ClientConfig$DotsNotificationChannel channelConfig =
            (DotsShared$ClientConfig$DotsNotificationChannel) channelObject;
        // The scoped id comes out the same on every run for the same config and account, so
        // running again reaches the existing channel instead of adding a second one.
        NotificationChannel channel = new NotificationChannel(
            NotificationChannels.toAccountChannelId(channelConfig.channelId_, account),
            channelConfig.channelDisplayName_, channelConfig.importance_);
        channel.setDescription(channelConfig.channelDesc_);
        channel.enableLights(channelConfig.enableLights_);
        channel.enableVibration(channelConfig.enableVibration_);
        // Sound is cleared only when the config turns it off; otherwise the channel keeps the
        // platform's default sound.
        if (!channelConfig.enableSound_) {
          channel.setSound(null, Notification.AUDIO_ATTRIBUTES_DEFAULT);
        }
        // Uses the same scoped id the group was created with above, which places the channel under
        // this account's group.
        channel.setGroup(groupId);
        notificationManager.createNotificationChannel(channel);
      }
    }
  }

  @Override
  public final void onFailure(Throwable t) {
    // Without a config the channels made before stay as they are.
  }
}
