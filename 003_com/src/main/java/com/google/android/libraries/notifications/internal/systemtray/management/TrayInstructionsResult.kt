package com.google.android.libraries.notifications.internal.systemtray.management

import com.google.android.libraries.notifications.internal.receiver.NotificationTarget
import com.google.common.collect.ImmutableMultimap

/**
 * What to do to the tray to add a thread within the slot and tray limits: the identifier the new
 * notification gets (null when it is not shown), the notification it replaces, the ones to
 * dismiss, and per target the limits reached with the threads they hit.
 */
data class TrayInstructionsResult(
  @JvmField val addedNotificationTrayId: TrayIdentifier?,
  @JvmField val replacedNotification: TrayNotificationData?,
  @JvmField val dismissedNotifications: List<TrayNotificationData>?,
  @JvmField val reachedLimits: Map<NotificationTarget, ImmutableMultimap<Any, String>>?,
  @JvmField val didEnforceSlotLimitAddedNotificationTrayUpdate: Boolean?,
)
