package com.google.apps.dots.android.modules.gcm.configutil;

import android.accounts.Account;

/** Sets how often an account's periodic sync runs (every syncFrequencyMillis); the app side implements it. */
public interface ConfigSyncHelper {
  void updatePeriodicSync(Account account, long syncFrequencyMillis);
}
