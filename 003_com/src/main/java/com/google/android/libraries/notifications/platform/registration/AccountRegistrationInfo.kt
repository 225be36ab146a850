package com.google.android.libraries.notifications.platform.registration

/** What an account registers for: the channels on which it gets notifications. */
data class AccountRegistrationInfo(val notificationChannels: Set<NotificationChannel>)
