package com.google.onegoogle.mobile.multiplatform.data

import com.google.onegoogle.mobile.multiplatform.data.cards.Card

/**
 * The accounts part of a menu with accounts, as AccountMenuStateExtractor builds it: the selected account (null: none
 * selected), the account management section (null: nothing to list), the card shown for the selected account (a
 * critical alert or account messages card), the incognito data (every caller gives null; no file gives its type) and
 * the switch-profile card.
 */
data class WithAccountsState(
  val selectedAccountData: SelectedAccountData?,
  val accountManagementData: AccountManagementData?,
  val selectedAccountCriticalAlertCard: Card?,
  val incognitoData: Any?,
  val switchProfileCard: Card?,
) : AccountsState {
  /** The right pane holds the account management section; without one it has nothing to show. */
  override fun isRightPaneEmpty(): Boolean = accountManagementData == null
}
