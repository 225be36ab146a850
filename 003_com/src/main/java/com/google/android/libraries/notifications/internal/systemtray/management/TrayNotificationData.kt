package com.google.android.libraries.notifications.internal.systemtray.management

import com.google.android.libraries.notifications.internal.receiver.NotificationTarget
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread

/** A notification of the tray with the target and thread it shows. */
data class TrayNotificationData(
  @JvmField val trayIdentifier: TrayIdentifier,
  @JvmField val notificationTarget: NotificationTarget,
  @JvmField val thread: ChimeSystemTrayThread,
)
