/*
 * Hands out account-list notifiers that listen through AccountManager. The GoogleAuth argument is
 * not used, so only the context and listener shape the notifier.
 */
package com.google.android.libraries.onegoogle.owners.mdi;

import android.accounts.OnAccountsUpdateListener;
import android.content.Context;
import com.google.android.libraries.onegoogle.owners.GoogleAuth;

/** Creates notifiers that listen to the AccountManager (API 26 and later). */
public final class ListenerAccountListChangedNotifierFactory implements AccountListChangedNotifier$Factory {
  @Override
  public AccountListChangedNotifier create(
      Context context, GoogleAuth googleAuth, OnAccountsUpdateListener listener) {
    // Each call makes a new notifier, and nothing listens until its register() is called.
    return new ListenerAccountListChangedNotifier(context, listener);
  }
}
