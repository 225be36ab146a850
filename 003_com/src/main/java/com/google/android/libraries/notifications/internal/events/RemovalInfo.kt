package com.google.android.libraries.notifications.internal.events

import com.google.notifications.backend.logging.RemoveReason

/** Why notifications were removed from the tray, as it is logged. */
data class RemovalInfo(
  @JvmField val removeReason: RemoveReason,
  @JvmField val reachedLimitInfo: ReachedLimitInfo? = null,
)
