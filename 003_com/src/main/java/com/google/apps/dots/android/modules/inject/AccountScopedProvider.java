package com.google.apps.dots.android.modules.inject;

import android.accounts.Account;

/** Provides a binding per account. */
public interface AccountScopedProvider {
  Object get(Account account);
}
