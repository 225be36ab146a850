package com.google.onegoogle.mobile.multiplatform.data

/**
 * What the user has done to the account menu: whether the account list is expanded (null: not
 * chosen yet), whether the menu is scrolled or hidden, and whether it is busy. busy is true while
 * the menu takes interactions (the deactivation handler clears it while it fetches and sets it
 * back), so isAllowInteractions reads it.
 */
data class UserInput
@JvmOverloads
constructor(
  val isAccountManagementExpanded: Boolean?,
  val isScrolled: Boolean = false,
  val isUiHidden: Boolean = true,
  val busy: Boolean = true,
) {
  val isAllowInteractions: Boolean
    get() = busy
}
