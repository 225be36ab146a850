package com.google.android.libraries.material.accountswitcher;

/** What the switcher shows of an account: its account name, display name and identifier. */
public interface AccountConverter {
  CharSequence getAccountName(Object account);

  CharSequence getDisplayName(Object account);

  String getAccountIdentifier(Object account);
}
