package com.google.android.libraries.notifications.platform.internal.gms.auth.impl

import com.google.android.libraries.notifications.platform.internal.gms.auth.impl.GnpAuthManagerImpl.AccountAndScope
import com.google.android.libraries.notifications.platform.internal.gms.auth.impl.GnpAuthManagerImpl.AuthToken
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

// Clears the cached token, then fetches and caches a new one from GmsCore; each cache access holds
// the token cache lock.
internal suspend fun GnpAuthManagerImpl.forceRefreshTokenWithMutex(
  accountAndScope: AccountAndScope,
): Result<AuthToken> {
  // runCatching turns any throwable, cancellation included, into a failed Result instead of
  // rethrowing it.
  val result = runCatching {
    try {
      // The cached token is read under the lock, but clearToken runs outside it.
      val cachedToken = tokenCacheMutex.withLock { getAuthTokenWithCache(accountAndScope) }
      clearToken(cachedToken)
      tokenCacheMutex.withLock {
        // The fetch holds the lock, so lookups using tokenCacheMutex wait until the new token is
        // cached.
        getAndCacheAuthTokenFromGmsCore(accountAndScope).also {
          GnpAuthManagerImpl.logger
            .atVerbose()
            .log(
              "Refreshed oauth token for [%s, %s] expiration %s",
              accountAndScope.account,
              accountAndScope.scope,
              it.expirationTimeSecs,
            )
        }
      }
    } finally {
      // The pending refresh entry is removed on success and on failure, even when cancelled.
      withContext(NonCancellable) {
        removePendingRefresh(accountAndScope)
      }
    }
  }
  return result
}
