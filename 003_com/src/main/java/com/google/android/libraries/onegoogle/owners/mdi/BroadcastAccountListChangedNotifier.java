/*
 * Reports account-list changes to an OnAccountsUpdateListener by listening for the
 * LOGIN_ACCOUNTS_CHANGED broadcast. On each broadcast, the receiver asks GoogleAuth for the
 * current accounts and forwards them as an array. If loading fails, it logs the error and forwards
 * an empty array. register() must precede unregister(), since unregistering a receiver that was
 * never registered throws IllegalArgumentException.
 */
package com.google.android.libraries.onegoogle.owners.mdi;

import android.accounts.Account;
import android.accounts.OnAccountsUpdateListener;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;

import com.google.android.libraries.onegoogle.owners.GoogleAuth;
import com.google.apps.tiktok.tracing.contrib.concurrent.PropagatedFutures;
import com.google.common.util.concurrent.DirectExecutor;
import com.google.common.util.concurrent.FutureCallback;

import java.util.List;

/** {@link AccountListChangedNotifier} which uses the old broadcast mechanism. */
final class BroadcastAccountListChangedNotifier implements AccountListChangedNotifier {
  private final Context context;
  private final OnAccountsUpdateListener listener;
  private final BroadcastReceiver broadcastReceiver;

  public BroadcastAccountListChangedNotifier(
      Context context, GoogleAuth googleAuth, OnAccountsUpdateListener listener) {
    // The application context is kept so that the registration is not tied to a shorter-lived
    // context.
    this.context = context.getApplicationContext();
    this.listener = listener;
    broadcastReceiver =
        new BroadcastReceiver() {
          @Override
          public void onReceive(Context context, Intent intent) {
            // The broadcast's own context and intent are not used; the account list is always
            // fetched again from GoogleAuth. With DirectExecutor, the listener runs on whichever
            // thread completes that future.
            PropagatedFutures.addCallback(
                googleAuth.getAccounts(),
                new FutureCallback<List<Account>>() {
                  @Override
                  public void onSuccess(List<Account> result) {
                    // A zero-length array argument makes toArray allocate a new array of exactly
                    // the list's size.
                    notifyAccountsChanged(result.toArray(new Account[0]));
                  }

                  @Override
                  public void onFailure(Throwable t) {
                    Log.e("OneGoogle", "Failed to load accounts", t);
                    // Send an empty account array, since we failed to get accounts.
                    notifyAccountsChanged(new Account[0]);
                  }
                },
                DirectExecutor.INSTANCE);
          }
        };
  }

  public void notifyAccountsChanged(Account[] accounts) {
    listener.onAccountsUpdated(accounts);
  }

  @Override
  public void register() {
    // Each call registers the same receiver instance, which unregister() later removes.
    context.registerReceiver(
        broadcastReceiver, new IntentFilter("android.accounts.LOGIN_ACCOUNTS_CHANGED"));
  }

  @Override
  public void unregister() {
    context.unregisterReceiver(broadcastReceiver);
  }
}
