package com.google.apps.dots.android.modules.store.http;

import android.accounts.Account;

import com.google.common.util.concurrent.ListenableFuture;

/** Makes the network client an account's requests go through, once it is ready. */
public interface NetworkClientFactory {
  ListenableFuture provideNetworkClientFuture(Account account);
}
