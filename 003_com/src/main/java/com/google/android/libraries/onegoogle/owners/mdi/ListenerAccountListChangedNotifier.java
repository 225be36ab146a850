package com.google.android.libraries.onegoogle.owners.mdi;

import android.accounts.AccountManager;
import android.accounts.OnAccountsUpdateListener;
import android.content.Context;

/**
 * {@link AccountListChangedNotifier} that listens to the AccountManager for changes of the Google
 * accounts.
 */
final class ListenerAccountListChangedNotifier implements AccountListChangedNotifier {
  private final AccountManager accountManager;
  private final OnAccountsUpdateListener listener;

  ListenerAccountListChangedNotifier(Context context, OnAccountsUpdateListener listener) {
    this.accountManager = AccountManager.get(context.getApplicationContext());
    this.listener = listener;
  }

  @Override
  public void register() {
    // Not called back at once: the owners are loaded separately when they are first asked for.
    accountManager.addOnAccountsUpdatedListener(
        listener, null, false, new String[] {"com.google"});
  }

  @Override
  public void unregister() {
    accountManager.removeOnAccountsUpdatedListener(listener);
  }
}
