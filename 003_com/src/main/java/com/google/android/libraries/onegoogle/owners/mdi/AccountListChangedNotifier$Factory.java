package com.google.android.libraries.onegoogle.owners.mdi;

import android.accounts.OnAccountsUpdateListener;
import android.content.Context;

import com.google.android.libraries.onegoogle.owners.GoogleAuth;

/** Creates an {@link AccountListChangedNotifier}. */
public interface AccountListChangedNotifier$Factory {
  /** Creates the notifier with the given {@link GoogleAuth} and {@link OnAccountsUpdateListener}. */
  AccountListChangedNotifier create(
      Context context, GoogleAuth googleAuth, OnAccountsUpdateListener listener);
}
