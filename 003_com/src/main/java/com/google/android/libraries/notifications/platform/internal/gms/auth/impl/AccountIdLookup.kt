/*
 * Fetches the account id for one account name, returning Success or, on any exception, an auth
 * failure.
 */
package com.google.android.libraries.notifications.platform.internal.gms.auth.impl

import com.google.android.libraries.notifications.platform.Success

internal suspend fun GnpAuthManagerImpl.accountIdLookup(accountName: String) =
  try {
    Success(GoogleAuthUtilWrapper.getAccountId(context, accountName))
  } catch (e: Exception) {
    GnpAuthManagerImpl.toAuthFailure(e, 60)
  }
