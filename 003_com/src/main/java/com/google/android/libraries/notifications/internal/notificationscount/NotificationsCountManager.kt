package com.google.android.libraries.notifications.internal.notificationscount

import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount

/** Keeps the notifications counts the back end sends for each account. */
interface NotificationsCountManager {
  /** Stores the counts of [version] where they are newer than the cached ones. */
  suspend fun updateCachedCounts(
    account: GnpAccount,
    version: Long,
    count: Long,
    taggedNotificationCountUpdates: Map<String, Long>,
  ): GnpResult<Unit>

  /** Forgets the account's cached counts. */
  suspend fun clearCachedCounts(account: GnpAccount): GnpResult<Unit>
}
