package com.google.android.libraries.notifications.proxy

import android.app.Notification
import androidx.core.app.`NotificationCompat$Builder`
import androidx.core.app.`NotificationCompat$Style`

/** Simple struct containing the results of building a notification and its components. */
internal data class NotificationBuilderAndComponents(
  val notificationBuilder: `NotificationCompat$Builder`<*>,
  val style: `NotificationCompat$Style`?,
  private val publicVersion: Notification?,
)
