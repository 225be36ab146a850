/*
 * Notifier factory whose create returns a new BroadcastAccountListChangedNotifier on each call,
 * passing the context, auth and listener straight through.
 */
package com.google.android.libraries.onegoogle.owners.mdi;

import android.accounts.OnAccountsUpdateListener;
import android.content.Context;
import com.google.android.libraries.onegoogle.owners.GoogleAuth;

/** Creates notifiers that hear of account changes through the accounts-changed broadcast. */
public final class BroadcastAccountListChangedNotifierFactory implements AccountListChangedNotifier$Factory {
  @Override
  public AccountListChangedNotifier create(
      Context context, GoogleAuth googleAuth, OnAccountsUpdateListener listener) {
    // No instance is shared: each caller gets its own notifier, wired to the listener it passed.
    return new BroadcastAccountListChangedNotifier(context, googleAuth, listener);
  }
}
