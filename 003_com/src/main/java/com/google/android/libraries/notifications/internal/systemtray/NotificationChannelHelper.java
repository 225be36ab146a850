package com.google.android.libraries.notifications.internal.systemtray;

import androidx.core.app.NotificationCompat;
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread;
import java.util.List;

/** The Android notification channels the app's threads are posted to. */
public interface NotificationChannelHelper {
  /** The channel of the thread: its own when the app has made it, else the app's default. */
  String getChannelId(ChimeSystemTrayThread thread);

  /** Posts the notification being built to the thread's channel. */
  void setChannelId(NotificationCompat.Builder builder, ChimeSystemTrayThread thread);

  /** The app's channels, for logging. */
  List<NotificationChannelHelper$ChimeNotificationChannel> getNotificationChannels();

  /** The app's channel groups, for logging. */
  List<NotificationChannelHelper$ChimeNotificationChannelGroup> getNotificationChannelGroups();
}
