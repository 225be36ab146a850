/*
 * Lists the device's accounts through GoogleAuthUtilWrapper; any exception becomes an auth failure
 * tagged 59 instead of propagating.
 */
package com.google.android.libraries.notifications.platform.internal.gms.auth.impl

import com.google.android.libraries.notifications.platform.Success

internal suspend fun GnpAuthManagerImpl.accountsLookup() =
  try {
    Success(GoogleAuthUtilWrapper.getAccounts(context))
  } catch (e: Exception) {
    GnpAuthManagerImpl.toAuthFailure(e, 59)
  }
