package com.google.android.libraries.notifications.api.notificationscount

/** The cached count of an account's notifications, in total and by tag. */
data class NotificationsCount(val count: Long, val taggedNotificationsCounts: Map<String, Long>)
