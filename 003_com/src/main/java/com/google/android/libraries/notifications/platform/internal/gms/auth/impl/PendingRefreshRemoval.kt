package com.google.android.libraries.notifications.platform.internal.gms.auth.impl

import com.google.android.libraries.notifications.platform.internal.gms.auth.impl.GnpAuthManagerImpl.AccountAndScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.sync.withLock

/** Remove the pending refresh request for the account and scope from the map. */
internal suspend fun GnpAuthManagerImpl.removePendingRefresh(
  accountAndScope: AccountAndScope,
): Deferred<*>? =
  pendingRefreshesMutex.withLock {
    // Returns the removed Deferred, or null when no refresh was pending; the mutex guards the map.
    pendingRefreshes.remove(accountAndScope)
  }
