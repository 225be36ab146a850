/*
 * Keeps the AccountMenuManager from which AppStateData reads the click listeners for the
 * add-account and manage-accounts actions.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager;

import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;

public final class AccountManagementActionsExtractor {
  public final AccountMenuManager accountMenuManager;

  public AccountManagementActionsExtractor(AccountMenuManager accountMenuManager) {
    this.accountMenuManager = accountMenuManager;
  }
}
