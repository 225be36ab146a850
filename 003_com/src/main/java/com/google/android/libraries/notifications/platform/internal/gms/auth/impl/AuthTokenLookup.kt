/*
 * Chooses, by feature flag, how token cache lookups are serialized.
 */
package com.google.android.libraries.notifications.platform.internal.gms.auth.impl

import googledata.experiments.mobile.gnp_android.features.Auth
import kotlinx.coroutines.sync.withLock

internal suspend fun GnpAuthManagerImpl.authTokenLookup(accountName: String, scope: String) =
  if (!Auth.useAsyncMutexForAuthTokenCache()) {
    getAuthTokenSynchronized(accountName, scope)
  } else {
    // withLock suspends the coroutine, not the thread, while another caller holds the token cache
    // lock.
    tokenCacheMutex.withLock {
      getAuthTokenInternal(accountName, scope)
    }
  }
