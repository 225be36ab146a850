/*
 * Picks how to get an OAuth token for an account name, either forcing a refresh or asking for the
 * notifications scope.
 */
package com.google.android.libraries.notifications.rpc.impl

import com.google.android.libraries.notifications.platform.GnpResult

internal suspend fun HttpRpcExecutor.getAuthTokenForAccount(
  forceRefreshAuthToken: Boolean,
  accountName: String,
): GnpResult<String> {
  return if (forceRefreshAuthToken) {
    authUtil.forceRefreshToken(accountName)
  } else {
    authUtil.getAuthToken(accountName, "oauth2:https://www.googleapis.com/auth/notifications")
  }
}
