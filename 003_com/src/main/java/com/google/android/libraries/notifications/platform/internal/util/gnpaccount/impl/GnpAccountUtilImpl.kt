/*
 * Turns account representations into new GnpAccount rows and inserts them into the storage chosen
 * by target type. Each account starts with registration status 0 and takes the notification
 * channels from its entry in accountRegistrationInfo.
 */
package com.google.android.libraries.notifications.platform.internal.util.gnpaccount.impl

import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.data.TargetType
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpAccountStorageProviderImpl
import com.google.android.libraries.notifications.platform.registration.AccountRegistrationInfo
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import com.google.common.collect.ImmutableSet
import kotlin.coroutines.CoroutineContext

/** Creates the GnpSdk's stored accounts. */
class GnpAccountUtilImpl(
  private val gnpAccountStorageProvider: GnpAccountStorageProviderImpl,
  val backgroundContext: CoroutineContext,
) {
  /**
   * Stores a new, not yet registered account for each representation, with the channels that its
   * registration data asks for; returns them as stored (with their ids).
   */
  suspend fun createAndStoreGnpAccounts(
    accountRepresentations: List<AccountRepresentation>,
    targetType: TargetType,
    accountRegistrationInfo: Map<AccountRepresentation, AccountRegistrationInfo>,
  ): GnpResult<List<GnpAccount>> {
    // Keeps the input order. A representation missing from the map gets an empty channel set, and
    // so does one whose channels are null: with two representations and only the first in the map,
    // the second is stored with no channels.
    val accounts =
      accountRepresentations.map { accountRepresentation ->
        GnpAccount.builder()
          .setAccountRepresentation(accountRepresentation)
          .setRegistrationStatus(0)
          .setNotificationChannels(
            ImmutableSet.copyOf(
              accountRegistrationInfo[accountRepresentation]?.notificationChannels ?: emptySet()
            )
          )
          .build()
      }
    // Only the storage of this target type is written. Its insert result, failure included, is
    // returned unchanged.
    return gnpAccountStorageProvider.getStorageForTarget(targetType).insertAccountsAsync(accounts)
  }
}
