/*
 * Converts an AccountMenuManager's current accounts model into an AccountsModelData: the selected
 * account plus the remaining available accounts, each turned into an AccountSnapshot. Every
 * per-account field comes from the manager's AccountConverter, so the result reflects what that
 * converter reports at call time.
 */
@file:JvmName("AccountsDataExtractorKt")

package com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager

import com.google.android.libraries.onegoogle.account.api.AccountConverter
import com.google.android.libraries.onegoogle.account.api.GaiaAccountData.TriState
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager
import com.google.android.libraries.onegoogle.accountmenu.bento.AccountSnapshot
import com.google.android.libraries.onegoogle.accountmenu.bento.AccountsModelData
import com.google.android.libraries.onegoogle.accountmenu.bento.ModelData
import com.google.onegoogle.mobile.multiplatform.data.AccountInfo
import com.google.onegoogle.mobile.multiplatform.protos.accountIdentifier

/**
 * Splits accounts so the selected one is never listed twice. With available [A, B, C] and B
 * selected, selectedAccount is B and nonSelectedAccounts is [A, C]. With no selection,
 * selectedAccount is null and all accounts are listed.
 */
fun AccountMenuManager<Any>.convertToModelData(): ModelData {
  // Held so the filter below compares against this value. Accounts are removed by equality, so
  // every available account equal to the selection is dropped, duplicates included.
  val selectedAccount = accountsModel().selectedAccount
  val activeSnapshot =
    accountsModel().selectedAccount?.fromAccount(accountConverter())
  return AccountsModelData(
    selectedAccount = activeSnapshot,
    nonSelectedAccounts =
      accountsModel()
        .availableAccounts
        .filter { it != selectedAccount }
        .map { it.fromAccount(accountConverter()) },
  )
}

/**
 * Queries the converter once per field for the receiver account, and reads getGaiaAccountData
 * twice, once for each flag.
 */
private fun Any.fromAccount(accountConverter: AccountConverter<Any>): AccountSnapshot {
  return AccountSnapshot(
    accountInfo =
      AccountInfo(
        id =
          accountIdentifier {
            value =
              accountConverter.getAccountIdentifier(this@fromAccount)
          },
        displayName =
          accountConverter.getDisplayName(this@fromAccount),
        accountName =
          accountConverter.getAccountName(this@fromAccount),
        givenName =
          accountConverter.getGivenName(this@fromAccount),
        familyName =
          accountConverter.getFamilyName(this@fromAccount),
        isG1User = accountConverter.getGaiaAccountData(this@fromAccount).isG1User() == TriState.TRUE,
      ),
    isMetadataAvailable =
      accountConverter.isMetadataAvailable(this),
    avatarUrl =
      accountConverter.getAvatarUrl(this),
    logAuthSpec = accountConverter.getLogAuthSpec(this),
    isUnicornUser = accountConverter.getGaiaAccountData(this).isUnicornUser(),
  )
}
