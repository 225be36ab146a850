/*
 * Dagger factory that builds a new NSWebviewHttpClient$Pool on each get(), so each pool has its
 * own client cache. The client factory and cookie policy are taken from their providers at that
 * call.
 */
package com.google.apps.dots.android.modules.store.http;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.net.CookiePolicy;

public final class NSWebviewHttpClient_Pool_Factory implements Factory<NSWebviewHttpClient$Pool> {
    private final Provider<NSWebviewHttpClientFactory> clientFactoryProvider;
    private final Provider<CookiePolicy> cookiePolicyProvider;

    public NSWebviewHttpClient_Pool_Factory(Provider<NSWebviewHttpClientFactory> clientFactoryProvider, Provider<CookiePolicy> cookiePolicyProvider) {
        this.clientFactoryProvider = clientFactoryProvider;
        this.cookiePolicyProvider = cookiePolicyProvider;
    }

    @Override // javax.inject.Provider
    public NSWebviewHttpClient$Pool get() {
        return new NSWebviewHttpClient$Pool(this.clientFactoryProvider.get(), this.cookiePolicyProvider.get());
    }
}
