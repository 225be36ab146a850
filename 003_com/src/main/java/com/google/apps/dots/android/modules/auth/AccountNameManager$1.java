package com.google.apps.dots.android.modules.auth;

import android.accounts.Account;
import android.accounts.OnAccountsUpdateListener;

/** Keeps the account name map up to date when the device's accounts change (added, renamed, removed). */
public final class AccountNameManager$1 implements OnAccountsUpdateListener {
  final AccountNameManager manager;

  public AccountNameManager$1(AccountNameManager manager) {
    this.manager = manager;
  }

  @Override
  public final void onAccountsUpdated(Account[] accounts) {
    manager.updateNameMap(true);
  }
}
