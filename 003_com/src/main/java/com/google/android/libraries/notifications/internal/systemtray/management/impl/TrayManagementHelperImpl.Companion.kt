/*
 * Helpers around the tray model, a mutable map from tray identifier to item.
 * addDataForNotifications walks a list of items and passes each one that has a notification to
 * addDataForNotification. That function rewrites the target and thread of the existing model entry
 * under the notification's identifier. toTrayNotificationData converts an item, and
 * putReachedLimitInfo records limit info per target and thread.
 */
package com.google.android.libraries.notifications.internal.systemtray.management.impl

import android.service.notification.StatusBarNotification
import com.google.android.libraries.notifications.internal.events.ReachedLimitInfo
import com.google.android.libraries.notifications.internal.receiver.NotificationTarget
import com.google.android.libraries.notifications.internal.systemtray.management.TrayIdentifier
import com.google.android.libraries.notifications.internal.systemtray.management.TrayIdentifiersUtil
import com.google.android.libraries.notifications.internal.systemtray.management.TrayNotificationData
import com.google.android.libraries.notifications.platform.internal.entity.ChimeSystemTrayThread

internal fun toTrayNotificationData(item: TrayModelDataItem): TrayNotificationData? {
  val notification = item.notification
  // Items without a notification yield null.
  return notification?.let {
    TrayNotificationData(
      item.trayIdentifier,
      checkNotNull(item.notification),
      item.notificationTarget,
      item.thread,
    )
  }
}

internal fun putReachedLimitInfo(
  reachedRateLimits: MutableMap<NotificationTarget, MutableMap<String, ReachedLimitInfo>>,
  target: NotificationTarget,
  threadId: String,
  reachedLimitInfo: ReachedLimitInfo,
) {
  // Creates a target's inner map on first use. A repeated threadId overwrites its earlier info.
  if (!reachedRateLimits.containsKey(target)) {
    reachedRateLimits[target] = mutableMapOf()
  }
  reachedRateLimits[target]?.put(threadId, reachedLimitInfo)
}

internal fun addDataForNotifications(
  trayModel: MutableMap<TrayIdentifier, TrayModelDataItem?>,
  notifications: List<TrayModelDataItem>,
) {
  for (item in notifications) {
    val matchedNotification = item.notification
    if (matchedNotification != null) {
      addDataForNotification(trayModel, matchedNotification, item.notificationTarget, item.thread)
    }
  }
}

internal fun addDataForNotification(
  trayModel: MutableMap<TrayIdentifier, TrayModelDataItem?>,
  notification: StatusBarNotification,
  target: NotificationTarget?,
  thread: ChimeSystemTrayThread?,
) {
  val trayIdentifier = TrayIdentifiersUtil.getTrayIdentifier(notification)
  // A missing key and a key mapped to null both stop here, so the model never gains new entries.
  val currentEntry = trayModel[trayIdentifier]
  // Keeps the entry's stored identifier and notification, and replaces target and thread even when
  // the new values are null.
  currentEntry
    ?.let { currentEntry ->
      TrayModelDataItem(currentEntry.trayIdentifier, currentEntry.notification, target, thread)
    }
    ?.let { updatedEntry -> trayModel[TrayIdentifiersUtil.getTrayIdentifier(notification)] = updatedEntry }
}
