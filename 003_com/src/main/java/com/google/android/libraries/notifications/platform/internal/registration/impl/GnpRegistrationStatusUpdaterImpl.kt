/*
 * Refreshes each account's registration status from a status provider and writes the accounts
 * whose status changed to the storage picked by the target type. It returns every account under
 * its original key, with its current status. The whole pass runs inside the supplied background
 * coroutine context.
 */
package com.google.android.libraries.notifications.platform.internal.registration.impl

import com.google.android.libraries.notifications.platform.Failure
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.Success
import com.google.android.libraries.notifications.platform.data.TargetType
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.internal.registration.RegistrationStatusProvider
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpAccountStorageProviderImpl
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class GnpRegistrationStatusUpdaterImpl(
    val gnpAccountStorageProvider: GnpAccountStorageProviderImpl,
    private val backgroundContext: CoroutineContext
) {
    suspend fun <K> updateRegistrationStatus(
        allGnpAccounts: Map<K, GnpAccount>,
        registrationStatusProvider: RegistrationStatusProvider,
        targetType: TargetType
    ): GnpResult<Map<K, GnpAccount>> {
        // Both the per-account provider calls and the storage write run on the background context,
        // not the caller's.
        return withContext(backgroundContext) {
            val updatedAccounts = mutableListOf<GnpAccount>()
            val accountsWithUpdatedRegistrationStatus = HashMap<K, GnpAccount>()
            for ((account, gnpAccount) in allGnpAccounts) {
                var updatedGnpAccount = gnpAccount
                val registrationStatus = registrationStatusProvider.getRegistrationStatus(gnpAccount)
                // An account that already matches the provider's status stays the same object and
                // is not queued for the write.
                if (gnpAccount.registrationStatus != registrationStatus) {
                    updatedGnpAccount = updatedGnpAccount.toBuilder()
                        .setRegistrationStatus(registrationStatus)
                        .build()
                    updatedAccounts.add(updatedGnpAccount)
                }
                // Every input key lands in the result, whether its status changed or not.
                accountsWithUpdatedRegistrationStatus[account] = updatedGnpAccount
            }
            // Only accounts whose status changed are written back to storage.
            val updateAccountsResult = gnpAccountStorageProvider.getStorageForTarget(targetType)
                .updateAccountsAsync(updatedAccounts)
            // The write runs even when no status changed. If it fails, that Failure is returned
            // and the rebuilt map is dropped.
            if(updateAccountsResult is Failure) return@withContext updateAccountsResult
            return@withContext Success(accountsWithUpdatedRegistrationStatus)
        }
    }
}
