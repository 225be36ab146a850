package com.google.android.libraries.onegoogle.accountmenu.bento

/**
 * Equality compares the selected snapshot and the non-selected list, order included.
 */
data class AccountsModelData(
  @JvmField val selectedAccount: AccountSnapshot?,
  @JvmField val nonSelectedAccounts: List<AccountSnapshot>
) : ModelData {
  override fun getSelectedAccount(): AccountSnapshot? = selectedAccount

  override fun getNonSelectedAccounts(): List<AccountSnapshot> = nonSelectedAccounts

  /** Every account of the model: the non-selected ones, then the selected one when there is one. */
  val accounts: List<AccountSnapshot>
    get() = (nonSelectedAccounts + selectedAccount).filterNotNull()
}
