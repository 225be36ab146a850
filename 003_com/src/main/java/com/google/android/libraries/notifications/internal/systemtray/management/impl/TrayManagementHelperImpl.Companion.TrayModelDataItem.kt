package com.google.android.libraries.notifications.internal.systemtray.management.impl

import android.service.notification.StatusBarNotification
import com.google.android.libraries.notifications.internal.receiver.NotificationTarget
import com.google.android.libraries.notifications.internal.systemtray.management.TrayIdentifier
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread

/** Represents a notification in the SystemTray along with its target and thread if available. */
internal data class TrayModelDataItem(
  val trayIdentifier: TrayIdentifier,
  val notification: StatusBarNotification?,
  val notificationTarget: NotificationTarget?,
  val thread: ChimeSystemTrayThread?,
)
