package com.google.onegoogle.mobile.multiplatform.data

/** The accounts part of a menu without accounts: the one button shown (sign in, or turn incognito off). */
data class WithoutAccountsState(val button: Button) : AccountsState {
  /** Without accounts there is no account management section for the right pane. */
  override fun isRightPaneEmpty(): Boolean = true
}
