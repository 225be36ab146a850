package com.google.android.libraries.notifications.internal.events

/** The limit of notifications in the whole tray. */
data class TrayLimitInfo(@JvmField val limit: Int) : ReachedLimitInfo
