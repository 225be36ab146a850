/*
 * Looks up one account object among an AccountMenuManager's available accounts by comparing each
 * account's converted identifier with a given AccountIdentifier.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager

import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager
import com.google.onegoogle.mobile.multiplatform.protos.AccountIdentifier

object AccountMenuManagerHelper {

  /** Returns the only available account matching [accountIdentifier], or null if none or several match. */
  @JvmStatic
  @JvmName("tryFindAccountInModel\$ar\$ds")
  fun tryFindAccountInModel(
    accountMenuManager: AccountMenuManager<Any>,
    accountIdentifier: AccountIdentifier,
  ): Any? {
    // singleOrNull yields null both when no account matches and when two or more share the
    // identifier, so callers cannot tell those cases apart.
    return accountMenuManager.accountsModel().availableAccounts.singleOrNull { item ->
      accountMenuManager.accountConverter().getAccountIdentifier(item) ==
        accountIdentifier.value_
    }
  }
}
