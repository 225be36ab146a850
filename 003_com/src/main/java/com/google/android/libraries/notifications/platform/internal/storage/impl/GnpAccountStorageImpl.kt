/*
 * Stores and reads GnpAccount records by passing each operation to GnpAccountStorageDao. Each
 * suspend method switches to the injected blocking context, runs its DAO call inside runCatching
 * and converts the outcome with toGnpResult, so DAO exceptions come back inside the result instead
 * of being thrown. The one non-suspend lookup runs on the caller's thread and throws
 * GnpAccountNotFoundException when the query finds nothing or fails. Accounts are keyed by the
 * account type derived from an AccountRepresentation, plus its accountId or, for the throwing
 * lookup, its Gaia accountName.
 */
package com.google.android.libraries.notifications.platform.internal.storage.impl

import com.google.android.libraries.notifications.platform.GnpResult
import com.google.android.libraries.notifications.platform.data.GnpAccountNotFoundException
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.data.entities.GnpAccountType
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage
import com.google.android.libraries.notifications.platform.registration.AccountRepresentation
import com.google.android.libraries.notifications.platform.registration.Gaia
import com.google.android.libraries.notifications.platform.toGnpResult
import com.google.common.flogger.android.AndroidFluentLogger
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/** [GnpAccountStorage] implementation of [GnpAccount]s. */
public class GnpAccountStorageImpl(
  private val gnpAccountStorageDao: GnpAccountStorageDao,
  private val blockingContext: CoroutineContext,
) : GnpAccountStorage {

  override suspend fun getAccountByAccountRepresentation(
    accountRepresentation: AccountRepresentation
  ): GnpResult<GnpAccount?> =
    withContext(blockingContext) {
      // An exception from the DAO call is captured here rather than leaving the coroutine.
      runCatching {
          gnpAccountStorageDao.queryAccountById(
            GnpAccountType.getGnpAccountType(accountRepresentation),
            accountRepresentation.accountId,
          )
        }
        .toGnpResult()
    }

  /**
   * Unlike the other lookups this one blocks the calling thread and keys on the Gaia accountName.
   * A representation that is not Gaia fails the cast, is caught below and ends as
   * GnpAccountNotFoundException.
   */
  override fun getAccountByAccountRepresentationThrowsExceptionOnAccountNotFound(
    accountRepresentation: AccountRepresentation
  ): GnpAccount {
    var account: GnpAccount?
    try {
      account =
        gnpAccountStorageDao.queryAccount(
          GnpAccountType.getGnpAccountType(accountRepresentation),
          (accountRepresentation as Gaia).accountName,
        )
    } catch (e: Exception) {
      // Only the cause is logged, and the exception thrown below does not carry it.
      logger.atWarning().withCause(e).log()
      account = null
    }
    if (account == null) {
      throw GnpAccountNotFoundException("Account representation not found in GnpAccountStorage")
    }
    return account
  }

  override suspend fun getAllAccountsAsync(): GnpResult<List<GnpAccount>?> =
    withContext(blockingContext) {
      runCatching { gnpAccountStorageDao.queryAllAccounts() }.toGnpResult()
    }

  override suspend fun insertAccountsAsync(accounts: List<GnpAccount>): GnpResult<List<GnpAccount>?> =
    withContext(blockingContext) {
      runCatching { gnpAccountStorageDao.insertAccounts(accounts) }.toGnpResult()
    }

  override suspend fun updateAccountsAsync(updatedAccounts: List<GnpAccount>): GnpResult<Int?> =
    withContext(blockingContext) {
      runCatching { gnpAccountStorageDao.updateAccounts(updatedAccounts) }.toGnpResult()
    }

  /**
   * Deletes by the same type and accountId key that getAccountByAccountRepresentation reads.
   */
  public suspend fun deleteAccountByAccountRepresentationAsync(
    accountRepresentation: AccountRepresentation
  ): GnpResult<Int?> =
    withContext(blockingContext) {
      runCatching {
          gnpAccountStorageDao.deleteAccount(
            GnpAccountType.getGnpAccountType(accountRepresentation),
            accountRepresentation.accountId,
          )
        }
        .toGnpResult()
    }

  companion object {
    /**
     * The throwing lookup is the only method that writes to this logger, and all instances share
     * it.
     */
    @Suppress("NoGnpLogger") private val logger = AndroidFluentLogger.create("GnpSdk")
  }
}
