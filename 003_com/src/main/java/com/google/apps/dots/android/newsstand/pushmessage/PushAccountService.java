package com.google.apps.dots.android.newsstand.pushmessage;

import com.google.apps.dots.android.modules.preferences.Preferences;

import unnamed.AccountInfo;
import unnamed.AccountService;

/**
 * The signed-in account's push registration as the debug card shows it: its sync status is whether
 * the account's registration id is synced to the server (the preference the registration sets and
 * clears).
 */
public final class PushAccountService implements AccountService {
  private final Preferences prefs;

  public PushAccountService(Preferences prefs) {
    this.prefs = prefs;
  }

  @Override
  public AccountInfo getAccountInfo() {
    AccountInfo accountInfo = new AccountInfo();
    accountInfo.syncStatus =
        String.valueOf(prefs.forCurrentAccount().isGcmRegistrationIdSyncedToServer());
    return accountInfo;
  }
}
