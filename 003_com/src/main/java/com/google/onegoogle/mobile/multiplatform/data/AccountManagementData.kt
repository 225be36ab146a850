package com.google.onegoogle.mobile.multiplatform.data

import com.google.onegoogle.mobile.multiplatform.data.cards.CardStack

/**
 * The account management section as AccountMenuStateExtractor builds it: the accounts it lists, its status, the
 * accessibility label and role description of its header, and the stack of account action cards below the list.
 * AccountManagementViewBinding reads the list, the actions and the expand state under its own names (below).
 */
data class AccountManagementData(
  val availableAccounts: List<AvailableAccountData>,
  val accountManagementStatus: AccountManagementStatus,
  val accountManagementAccessibilityLabel: PlatformString,
  val accountManagementRoleDescription: PlatformString,
  val accountActionsList: CardStack,
) {
  /**
   * ONLY: no account is selected, the list is all the section shows; PRIMARY: the list is expanded; SECONDARY: it is
   * collapsed.
   */
  enum class AccountManagementStatus {
    ONLY,
    PRIMARY,
    SECONDARY,
  }

  val availableAccountsData: List<AvailableAccountData>
    get() = availableAccounts

  val accountManagementActions: CardStack
    get() = accountActionsList

  /**
   * The status as the binding's expand state: the section of a menu without a selected account is shown in full
   * without its header, an expanded one expanded, a collapsed one collapsed.
   */
  val expandState: ExpandState
    get() =
      when (accountManagementStatus) {
        AccountManagementStatus.ONLY -> ExpandState.PRIVILEGED_FULL_EXPANDED_ACCOUNT_MANAGEMENT
        AccountManagementStatus.PRIMARY -> ExpandState.EXPANDED_ACCOUNT_MANAGEMENT
        AccountManagementStatus.SECONDARY -> ExpandState.COLLAPSED_ACCOUNT_MANAGEMENT
      }
}
