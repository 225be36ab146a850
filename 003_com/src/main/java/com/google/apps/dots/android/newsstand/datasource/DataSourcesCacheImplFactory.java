/*
 * Holds seven Providers: app context, prefs, server URIs, memory util, cache trimmer, read-now
 * list factory and global following state. The constructor only stores them and calls get() on
 * none of them. Whatever uses this object decides when each dependency is obtained.
 */
package com.google.apps.dots.android.newsstand.datasource;

import java.util.Objects;

import javax.inject.Provider;

public final class DataSourcesCacheImplFactory {
    public final Provider appContextProvider;
    public final Provider cacheTrimmerProvider;
    public final Provider globalFollowingStateProvider;
    public final Provider memoryUtilProvider;
    public final Provider prefsProvider;
    public final Provider readNowListFactoryProvider;
    public final Provider serverUrisProvider;

    public DataSourcesCacheImplFactory(Provider appContextProvider, Provider prefsProvider, Provider serverUrisProvider, Provider memoryUtilProvider, Provider cacheTrimmerProvider, Provider readNowListFactoryProvider, Provider globalFollowingStateProvider) {
        Objects.requireNonNull(appContextProvider);
        this.appContextProvider = appContextProvider;
        // prefsProvider and serverUrisProvider are stored without a null check, unlike the other
        // five. DataSourcesCacheImplFactory_Factory passes these two wrapped by
        // ProviderOfLazy.create.
        this.prefsProvider = prefsProvider;
        this.serverUrisProvider = serverUrisProvider;
        Objects.requireNonNull(memoryUtilProvider);
        this.memoryUtilProvider = memoryUtilProvider;
        Objects.requireNonNull(cacheTrimmerProvider);
        this.cacheTrimmerProvider = cacheTrimmerProvider;
        Objects.requireNonNull(readNowListFactoryProvider);
        this.readNowListFactoryProvider = readNowListFactoryProvider;
        Objects.requireNonNull(globalFollowingStateProvider);
        this.globalFollowingStateProvider = globalFollowingStateProvider;
    }
}
