/*
 * Dagger factory that builds a new NetworkConnectionManager, with its own empty client pool, on
 * each get(). It wraps both providers with DoubleCheck.lazy, so each factory is fetched at most
 * once per manager, and only when the manager first needs it.
 */
package com.google.apps.dots.android.modules.store.http;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NetworkConnectionManager_Factory implements Factory<NetworkConnectionManager> {
    private final Provider<HttpURLConnectionFactory> connectionFactoryProvider;
    private final Provider<NetworkClientFactory> networkClientFactoryProvider;

    public NetworkConnectionManager_Factory(Provider<HttpURLConnectionFactory> connectionFactoryProvider, Provider<NetworkClientFactory> networkClientFactoryProvider) {
        this.connectionFactoryProvider = connectionFactoryProvider;
        this.networkClientFactoryProvider = networkClientFactoryProvider;
    }

    @Override // javax.inject.Provider
    public NetworkConnectionManager get() {
        return new NetworkConnectionManager(DoubleCheck.lazy(this.connectionFactoryProvider), DoubleCheck.lazy(this.networkClientFactoryProvider));
    }
}
