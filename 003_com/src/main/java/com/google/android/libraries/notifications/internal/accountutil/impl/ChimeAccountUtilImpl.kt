package com.google.android.libraries.notifications.internal.accountutil.impl

import com.google.android.libraries.notifications.internal.accountutil.ChimeAccountUtil
import com.google.android.libraries.notifications.platform.Failure
import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.Success
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountInsertionException
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import kotlinx.coroutines.runBlocking

/** Finds the stored account of a representation, storing a new one when there is none. */
class ChimeAccountUtilImpl(private val gnpAccountStorage: GnpAccountStorage) : ChimeAccountUtil {

  @Throws(GnpAccountInsertionException::class)
  override fun createChimeAccountIfNecessary(value: AccountRepresentation): GnpAccount =
    when (val result = runBlocking { createChimeAccountIfNecessaryAsync(value) }) {
      is Success -> result.value
      is Failure ->
        throw GnpAccountInsertionException("Failed to store account: " + value.accountId, result.exception)
    }

  override suspend fun createChimeAccountIfNecessaryAsync(
    value: AccountRepresentation
  ): GnpResult<GnpAccount> {
    // A stored account is returned as it is; a failed lookup or no account stores a new one.
    val stored = gnpAccountStorage.getAccountByAccountRepresentation(value)
    if (stored is Success) {
      stored.value?.let { return Success(it) }
    }
    val account = GnpAccount.builder().setAccountRepresentation(value).build()
    return when (val inserted = gnpAccountStorage.insertAccountsAsync(listOf(account))) {
      is Success -> Success(inserted.value.first())
      is Failure -> inserted as GnpResult<GnpAccount>
    }
  }

  // Nothing in the program calls it; its status argument was stripped, so there is no status to
  // write.
  override fun `updateRegistrationStatus$ar$ds`(email: String) {}
}
