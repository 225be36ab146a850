package com.google.android.libraries.notifications.platform.entrypoints.push.impl

import com.google.android.libraries.notifications.platform.Success
import com.google.android.libraries.notifications.platform.data.GnpAccountNotFoundException
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount
import com.google.android.libraries.notifications.platform.data.entities.GnpAccountType
import com.google.android.libraries.notifications.platform.entrypoints.push.AndroidPayloadsHelper
import com.google.android.libraries.notifications.platform.internal.gms.auth.GnpAuthManager
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage
import com.google.notifications.frontend.data.common.AndroidPayload

/**
 * Finds the recipient of a payload among the stored accounts: by the representative target id the
 * registration gave it, else by the obfuscated GAIA id, which for an account that has none stored
 * yet is looked up on the device.
 */
class AndroidPayloadsHelperImpl(
  private val gnpAccountStorage: GnpAccountStorage,
  private val gnpAuthManager: GnpAuthManager,
) : AndroidPayloadsHelper {

  override suspend fun getAccount(payload: AndroidPayload): GnpAccount? {
    val recipientOid = payload.recipientOid_.orEmpty()
    val representativeTargetId = payload.recipientInfo_?.representativeTargetId_.orEmpty()
    val accountsResult = gnpAccountStorage.getAllAccountsAsync()
    if (accountsResult !is Success) {
      throw GnpAccountNotFoundException("Failed to read the stored accounts.")
    }
    val accounts = accountsResult.value
    if (recipientOid.isEmpty() && representativeTargetId.isEmpty()) {
      // A payload to no user is for the signed-out registration of the device.
      return accounts.firstOrNull { it.isPseudonymous }
    }
    if (representativeTargetId.isNotEmpty()) {
      accounts.firstOrNull { it.representativeTargetId == representativeTargetId }?.let { return it }
    }
    if (recipientOid.isNotEmpty()) {
      for (account in accounts) {
        val storedOid = account.obfuscatedGaiaId
        if (storedOid == recipientOid) {
          return account
        }
        if (storedOid.isNullOrEmpty() && account.`accountType$ar$edu` == GnpAccountType.GAIA) {
          val accountId = gnpAuthManager.getAccountId(account.accountSpecificId)
          if (accountId is Success && accountId.value == recipientOid) {
            return account
          }
        }
      }
    }
    throw GnpAccountNotFoundException("No stored account is the recipient of the payload.")
  }
}
