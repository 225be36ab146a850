package com.google.android.libraries.onegoogle.accountmenu.actions;

import android.view.View;
import com.google.android.libraries.onegoogle.accountmenu.accountlayer.AccountMenuManager;

/** Opens what the app gives for managing accounts, for the account selected at click time. */
public final class ManageAccountsActionFactory$$Lambda$0 implements View.OnClickListener {
  private final AccountMenuManager accountMenuManager;

  public ManageAccountsActionFactory$$Lambda$0(AccountMenuManager accountMenuManager) {
    this.accountMenuManager = accountMenuManager;
  }

  @Override
  public void onClick(View view) {
    accountMenuManager.clickListeners().manageAccountsClickListener()
        .onClick(view, accountMenuManager.accountsModel().getSelectedAccount());
  }
}
