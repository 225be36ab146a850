/*
 * Caches one web-view HTTP client future per Account, creating it through
 * NSWebviewHttpClientFactory with the pool's fixed cookie policy the first time an account is
 * requested. Later calls for the same account return that same future, whatever its outcome.
 */
package com.google.apps.dots.android.modules.store.http;

import android.accounts.Account;

import com.google.common.util.concurrent.ListenableFuture;

import java.net.CookiePolicy;
import java.util.HashMap;
import java.util.Map;

public final class NSWebviewHttpClient$Pool {
    private final NSWebviewHttpClientFactory clientFactory;
    private final Map clients;
    private final CookiePolicy cookiePolicy;

    public NSWebviewHttpClient$Pool(NSWebviewHttpClientFactory clientFactory, CookiePolicy cookiePolicy) {
        this.clients = new HashMap();
        this.clientFactory = clientFactory;
        this.cookiePolicy = cookiePolicy;
    }

    public final ListenableFuture get(Account account) {
        ListenableFuture listenableFuture = (ListenableFuture)this.clients.get(account);
        // The new future is stored before it is returned, so for each account it is created only
        // once.
        if (listenableFuture == null) {
            listenableFuture = this.clientFactory.provideWebviewHttpClient(this.cookiePolicy, account);
            this.clients.put(account, listenableFuture);
        }
        return listenableFuture;
    }
}
