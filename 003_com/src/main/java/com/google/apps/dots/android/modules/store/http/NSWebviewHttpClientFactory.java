package com.google.apps.dots.android.modules.store.http;

import android.accounts.Account;

import com.google.common.util.concurrent.ListenableFuture;

import java.net.CookiePolicy;

/** Makes the http client that serves an account's webview resources. */
public interface NSWebviewHttpClientFactory {
  ListenableFuture provideWebviewHttpClient(CookiePolicy cookiePolicy, Account account);
}
