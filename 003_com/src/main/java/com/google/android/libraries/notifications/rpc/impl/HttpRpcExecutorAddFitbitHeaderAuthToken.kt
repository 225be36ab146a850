/*
 * Gets a Fitbit auth token for an account from the executor's Fitbit auth data provider.
 */
package com.google.android.libraries.notifications.rpc.impl

import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.registration.FitbitAuthDataProvider

internal suspend fun HttpRpcExecutor.addFitbitHeaderAuthToken(fitbitAccount: GnpAccount): GnpResult<String> {
  // The provider's get() result is cast, and the account-specific id is the lookup key.
  return (fitbitAuthDataProvider.get() as FitbitAuthDataProvider).getFitbitAuthTokenResult(fitbitAccount.getAccountSpecificId())
}
