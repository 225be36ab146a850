package com.google.android.libraries.internal.growth.growthkit.registration

import com.google.android.libraries.internal.growth.growthkit.internal.accounts.AccountManager
import com.google.android.libraries.notifications.platform.registration.GnpRegistrationDataProvider
import com.google.android.libraries.notifications.platform.registration.GnpSignedInRegistrationData
import com.google.android.libraries.notifications.platform.registration.NotificationChannel
import com.google.common.base.Optional
import com.google.common.collect.HashMultimap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

/**
 * The growth kit's side of the GnpSdk registration (its fetch-only target): every Google account
 * on the device registers for in-app promotions. The app binds no in-app registration data
 * provider of its own, so none is asked.
 */
class GrowthKitGnpRegistrationDataProviderImpl(
  @JvmField val accountManager: AccountManager,
  @JvmField val optional: Optional<*>,
  @JvmField val coroutineContext: CoroutineContext,
) : GnpRegistrationDataProvider {

  override suspend fun getRegistrationData(): GnpSignedInRegistrationData =
    withContext(coroutineContext) {
      val accountNameToChannels = HashMultimap.create<String, NotificationChannel>()
      for (accountName in accountManager.getAccountsNames()) {
        accountNameToChannels.put(accountName, NotificationChannel.IN_APP)
      }
      GnpSignedInRegistrationData(accountNameToChannels)
    }
}
