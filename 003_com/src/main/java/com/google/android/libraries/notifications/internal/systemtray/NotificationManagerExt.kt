@file:JvmName("NotificationManagerExt")

package com.google.android.libraries.notifications.internal.systemtray

import android.app.NotificationManager
import android.service.notification.StatusBarNotification

/** The active notifications, or none when the system cannot tell. */
fun NotificationManager.getSafeActiveNotifications(): Array<StatusBarNotification> =
  NotificationManagerExtKt.getSafeActiveNotifications(this)
