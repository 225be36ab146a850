/*
 * A Dagger Factory that stores seven dagger.internal.Provider instances at construction. On every
 * get() it builds a new DataSourcesCacheImplFactory from them. get() hands the providers on
 * without invoking any of them, so no dependency is resolved here.
 */
package com.google.apps.dots.android.newsstand.datasource;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.ProviderOfLazy;

public final class DataSourcesCacheImplFactory_Factory implements Factory {
    private final Provider appContextProvider;
    private final Provider cacheTrimmerProvider;
    private final Provider globalFollowingStateProvider;
    private final Provider memoryUtilProvider;
    private final Provider prefsProvider;
    private final Provider readNowListFactoryProvider;
    private final Provider serverUrisProvider;

    public DataSourcesCacheImplFactory_Factory(Provider appContextProvider, Provider prefsProvider, Provider serverUrisProvider, Provider memoryUtilProvider, Provider cacheTrimmerProvider, Provider readNowListFactoryProvider, Provider globalFollowingStateProvider) {
        this.appContextProvider = appContextProvider;
        this.prefsProvider = prefsProvider;
        this.serverUrisProvider = serverUrisProvider;
        this.memoryUtilProvider = memoryUtilProvider;
        this.cacheTrimmerProvider = cacheTrimmerProvider;
        this.readNowListFactoryProvider = readNowListFactoryProvider;
        this.globalFollowingStateProvider = globalFollowingStateProvider;
    }

    public final Object get() {
        // Prefs and server URIs are wrapped with ProviderOfLazy.create, so the built factory
        // receives providers of Lazy values that resolve the underlying provider only when first
        // asked. The other five providers are passed unchanged. Arguments follow the constructor's
        // parameter order, not the field order.
        return new DataSourcesCacheImplFactory(this.appContextProvider, ProviderOfLazy.create(this.prefsProvider), ProviderOfLazy.create(this.serverUrisProvider), this.memoryUtilProvider, this.cacheTrimmerProvider, this.readNowListFactoryProvider, this.globalFollowingStateProvider);
    }
}
