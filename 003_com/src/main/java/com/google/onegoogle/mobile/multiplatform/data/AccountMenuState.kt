package com.google.onegoogle.mobile.multiplatform.data

/** The account menu's state as its view model publishes it; it starts at [Initial]. */
sealed class AccountMenuState {
  /** Nothing is known yet. */
  object Initial : AccountMenuState()

  /**
   * The menu as AccountMenuStateExtractor publishes it: the accounts part, title, footer (null: none), product space
   * (null: none), toolbar, alignment (the number AppStateData gives: 3 on large screens, else 1), the menu's
   * accessibility label and whether it takes interactions.
   */
  data class Ready(
    val accountState: AccountsState,
    val accountMenuTitleData: AccountMenuTitleData,
    val accountMenuFooterData: AccountMenuFooterData?,
    val productSpaceData: ProductSpaceData?,
    val accountMenuToolbarData: AccountMenuToolbarData,
    val alignment: Int,
    val accountMenuA11yLabel: PlatformString,
    val isAllowInteractions: Boolean,
  ) : AccountMenuState()
}
