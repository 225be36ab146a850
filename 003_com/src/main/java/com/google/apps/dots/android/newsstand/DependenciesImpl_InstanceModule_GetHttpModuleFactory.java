/*
 * Dagger factory that assembles an HttpModule from context, server URI, cookie manager, auth
 * helper and network connection manager providers. get() resolves most dependencies eagerly but
 * wraps the network connection manager provider in DoubleCheck.lazy. That manager is therefore
 * created only when the module first asks for it, and that one instance is then reused through the
 * Lazy. Every call builds a new HttpModule and a new ResourceConfigUtilImpl.
 */
package com.google.apps.dots.android.newsstand;

import android.content.Context;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.auth.AuthHelper;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.http.NSDefaultCookieManager;
import com.google.apps.dots.android.modules.store.http.NetworkConnectionManager;
import com.google.apps.dots.android.modules.store.http.impl.HttpModule;
import com.google.apps.dots.android.modules.store.http.mock.impl.MockNetworkClientFactoryImpl;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DependenciesImpl_InstanceModule_GetHttpModuleFactory implements Factory {
    private final Provider<AuthHelper> authHelperProvider;
    private final Provider<Context> contextProvider;
    private final Provider<MockNetworkClientFactoryImpl> mockNetworkClientFactoryProvider;
    private final Provider<NetworkConnectionManager> networkConnectionManagerLazyProvider;
    private final Provider<NSDefaultCookieManager> nsDefaultCookieManagerProvider;
    private final Provider<ServerUris> serverUrisProvider;

    /**
     * networkConnectionManagerLazyProvider is a plain Provider; laziness is added inside get(), so
     * callers need not supply a Lazy.
     */
    public DependenciesImpl_InstanceModule_GetHttpModuleFactory(Provider<Context> contextProvider, Provider<ServerUris> serverUrisProvider, Provider<NSDefaultCookieManager> nsDefaultCookieManagerProvider, Provider<AuthHelper> authHelperProvider, Provider<NetworkConnectionManager> networkConnectionManagerLazyProvider, Provider<MockNetworkClientFactoryImpl> mockNetworkClientFactoryProvider) {
        super();
        this.contextProvider = contextProvider;
        this.serverUrisProvider = serverUrisProvider;
        this.nsDefaultCookieManagerProvider = nsDefaultCookieManagerProvider;
        this.authHelperProvider = authHelperProvider;
        this.networkConnectionManagerLazyProvider = networkConnectionManagerLazyProvider;
        this.mockNetworkClientFactoryProvider = mockNetworkClientFactoryProvider;
    }

    @Override  // javax.inject.Provider
    public final Object get() {
        // Each provider is called once per get(), in this order, before the module is constructed;
        // an exception from any of them aborts construction.
        Context context = this.contextProvider.get();
        ServerUris serverUris = this.serverUrisProvider.get();
        NSDefaultCookieManager nsDefaultCookieManager = this.nsDefaultCookieManagerProvider.get();
        AuthHelper authHelper = this.authHelperProvider.get();
        // DoubleCheck.lazy memoizes: the first get() on the Lazy calls the provider and later
        // calls return the stored value. A fresh Lazy is made on each call of this factory, so two
        // HttpModules do not share it.
        Lazy networkConnectionManagerLazy = DoubleCheck.lazy(this.networkConnectionManagerLazyProvider);
        MockNetworkClientFactoryImpl mockNetworkClientFactory = this.mockNetworkClientFactoryProvider.get();
        // Extra network logging is switched by the resource settings of the same context given to
        // the module.
        return (HttpModule)Preconditions.checkNotNull(new HttpModule(context, serverUris, nsDefaultCookieManager, authHelper, networkConnectionManagerLazy, new com.google.apps.dots.android.newsstand.util.ResourceConfigUtilImpl(context)), "Cannot return null from a non-@Nullable @Provides method");
    }
}
