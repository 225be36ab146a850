/*
 * Holds the AccountMenuManager that the policy-footer click listeners read when they map a clicked
 * AccountIdentifier back to an account in the menu model.
 */
package com.google.android.libraries.onegoogle.accountmenu.bento.accountmenumanager;

import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;

public final class PolicyFooterDataExtractor {

  public final AccountMenuManager accountMenuManager;

  public PolicyFooterDataExtractor(AccountMenuManager accountMenuManager) {
    this.accountMenuManager = accountMenuManager;
  }
}
