package com.google.android.libraries.notifications.proxy

import android.os.Bundle

/**
 * Descriptive data of a notification expired event.
 */
data class NotificationExpiredInfo(
    private val appProvidedData: Bundle?
)
