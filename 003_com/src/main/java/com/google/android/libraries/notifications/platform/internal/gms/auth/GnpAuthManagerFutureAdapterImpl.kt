package com.google.android.libraries.notifications.platform.internal.gms.auth

import com.google.android.libraries.notifications.platform.GnpResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * Gives Java callers the GnpAuthManager's suspend calls; it holds the auth manager and the scope
 * the app component's factory passes.
 */
class GnpAuthManagerFutureAdapterImpl(
  val delegate: GnpAuthManager,
  val futureScope: CoroutineScope,
) {
  /** The account's token for the scope, blocking the calling thread as [GnpAuthManager]'s blocking forms do. */
  fun getAuthToken(accountName: String, scope: String): GnpResult<String> =
    runBlocking { delegate.getAuthToken(accountName, scope) }
}
