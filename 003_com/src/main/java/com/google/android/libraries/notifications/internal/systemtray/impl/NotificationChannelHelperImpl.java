/*
 * Chooses the channel of a thread and lists the app's channels and channel groups from the system
 * NotificationManager. A thread keeps its message's channel id only when that id is non-empty, the
 * device is on Android O or later and the channel exists; otherwise the config's default channel
 * id is used, and a null default leaves the builder without a channel. The listing methods return
 * empty lists below Android O and convert each channel's importance to a one-based number for the
 * value objects.
 */
package com.google.android.libraries.notifications.internal.systemtray.impl;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import androidx.core.app.NotificationCompat;
import com.google.android.libraries.notifications.internal.systemtray.AutoValue_NotificationChannelHelper_ChimeNotificationChannel;
import com.google.android.libraries.notifications.internal.systemtray.AutoValue_NotificationChannelHelper_ChimeNotificationChannelGroup;
import com.google.android.libraries.notifications.internal.systemtray.NotificationChannelHelper;
import com.google.android.libraries.notifications.internal.systemtray.NotificationChannelHelper$ChimeNotificationChannel;
import com.google.android.libraries.notifications.internal.systemtray.NotificationChannelHelper$ChimeNotificationChannelGroup;
import com.google.android.libraries.notifications.platform.config.AutoValue_SystemTrayNotificationConfig;
import com.google.android.libraries.notifications.platform.config.GnpConfig;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import java.util.ArrayList;
import java.util.List;

/** Channels as the app made them on the device's NotificationManager. */
public final class NotificationChannelHelperImpl implements NotificationChannelHelper {
  private final Context context;
  private final GnpConfig gnpConfig;

  public NotificationChannelHelperImpl(Context context, GnpConfig gnpConfig) {
    this.context = context;
    this.gnpConfig = gnpConfig;
  }

  /**
   * The manager is looked up on every call rather than kept in a field.
   */
  private NotificationManager notificationManager() {
    return context.getSystemService(NotificationManager.class);
  }

  @Override
  public String getChannelId(ChimeSystemTrayThread thread) {
    // A message without a channel gives an empty id, which falls through to the default.
    String channelId =
        thread.androidSdkMessage.channel_ == null ? "" : thread.androidSdkMessage.channel_.channelId_;
    if (!TextUtils.isEmpty(channelId)
        && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        && notificationManager().getNotificationChannel(channelId) != null) {
      return channelId;
    }
    return ((AutoValue_SystemTrayNotificationConfig) gnpConfig.getSystemTrayNotificationConfig())
        .defaultChannelId;
  }

  @Override
  public void setChannelId(NotificationCompat.Builder builder, ChimeSystemTrayThread thread) {
    String channelId = getChannelId(thread);
    // Only a null default channel id reaches this check; the builder is then left without a
    // channel.
    if (channelId != null) {
      builder.setChannelId(channelId);
    }
  }

  @Override
  public List<NotificationChannelHelper$ChimeNotificationChannel> getNotificationChannels() {
    List<NotificationChannelHelper$ChimeNotificationChannel> channels = new ArrayList<>();
    // Channels only exist from Android O, so older devices report an empty list.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return channels;
    }
    for (NotificationChannel channel : notificationManager().getNotificationChannels()) {
      channels.add(
          new AutoValue_NotificationChannelHelper_ChimeNotificationChannel(
              channel.getId(), channel.getGroup(), toImportance(channel.getImportance()),
              channel.canShowBadge()));
    }
    return channels;
  }

  @Override
  public List<NotificationChannelHelper$ChimeNotificationChannelGroup> getNotificationChannelGroups() {
    List<NotificationChannelHelper$ChimeNotificationChannelGroup> groups = new ArrayList<>();
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
      return groups;
    }
    for (NotificationChannelGroup group : notificationManager().getNotificationChannelGroups()) {
      // isBlocked is read only from Android P; on O a group is reported as not blocked.
      boolean blocked = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && group.isBlocked();
      groups.add(
          new AutoValue_NotificationChannelHelper_ChimeNotificationChannelGroup(group.getId(), blocked));
    }
    return groups;
  }

  /** The Android importance as the one-based number ChimeNotificationChannel logs. */
  static int toImportance(int importance) {
    // For example, IMPORTANCE_HIGH gives 3 and IMPORTANCE_NONE gives 7; IMPORTANCE_UNSPECIFIED or
    // any other unlisted value gives 1.
    switch (importance) {
      case NotificationManager.IMPORTANCE_DEFAULT:
        return 2;
      case NotificationManager.IMPORTANCE_HIGH:
        return 3;
      case NotificationManager.IMPORTANCE_LOW:
        return 4;
      case NotificationManager.IMPORTANCE_MIN:
        return 5;
      case NotificationManager.IMPORTANCE_MAX:
        return 6;
      case NotificationManager.IMPORTANCE_NONE:
        return 7;
      default:
        return 1;
    }
  }
}
