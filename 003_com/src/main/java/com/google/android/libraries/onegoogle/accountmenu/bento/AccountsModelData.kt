package com.google.android.libraries.onegoogle.accountmenu.bento

/**
 * Equality compares the selected snapshot and the non-selected list, order included.
 */
data class AccountsModelData(
  override val selectedAccount: AccountSnapshot?,
  override val nonSelectedAccounts: List<AccountSnapshot>
) : ModelData
