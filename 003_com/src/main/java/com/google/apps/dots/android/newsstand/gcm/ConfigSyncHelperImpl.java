/*
 * Adapts the ConfigSyncHelper interface to the static sync service call, passing the account and
 * period in milliseconds through unchanged and adding no checks or state.
 */
package com.google.apps.dots.android.newsstand.gcm;

import android.accounts.Account;

import com.google.apps.dots.android.modules.gcm.configutil.ConfigSyncHelper;
import com.google.apps.dots.android.newsstand.service.SyncAdapterService;

/**
 * Forwards periodic sync updates to {@link SyncAdapterService#updatePeriodicSync}.
 */
public final class ConfigSyncHelperImpl implements ConfigSyncHelper {
  @Override
  public void updatePeriodicSync(Account account, long syncFrequencyMillis) {
    SyncAdapterService.updatePeriodicSync(account, syncFrequencyMillis);
  }
}
