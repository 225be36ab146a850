package com.google.apps.dots.android.modules.auth;

import android.accounts.Account;

/**
 * Told when the app's current account changes (AuthHelper calls onAccountSwitch()). A listener
 * overrides either form; the accounts are not given, so the two-account form gets nulls.
 */
public interface AccountSwitchListener {
  default void onAccountSwitch() {
    onAccountSwitch(null, null);
  }

  default void onAccountSwitch(Account oldAccount, Account newAccount) {
  }
}
