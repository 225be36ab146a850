/*
 * Dagger factory that builds an NSClientImpl from sixteen providers. Each get() call makes a new
 * instance and asks fourteen of the providers for a value at that moment. The other two,
 * configUtilProvider and urisToTrackLastNetworkErrorOnAllowlistProvider, are handed over as
 * providers, so NSClientImpl resolves them itself.
 */
package com.google.apps.dots.android.modules.store.http;

import android.content.Context;

import com.google.apps.dots.android.modules.auth.AuthHelper;
import com.google.apps.dots.android.modules.config.MarketInfo;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;
import com.google.apps.dots.android.modules.system.LocationHelper;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.widgets.toast.ErrorToasts;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NSClientImpl_Factory implements Factory<NSClientImpl> {
    private final Provider<AuthHelper> authHelperProvider;
    private final Provider<BytePool> bytePoolProvider;
    private final Provider<ClientStreamz> clientStreamzProvider;
    private final Provider<ClientTimeUtil> clientTimeUtilProvider;
    /**
     * Raw Provider with no type argument. It is passed to NSClientImpl unresolved, so NSClientImpl
     * fetches its value when and as often as it chooses.
     */
    private final Provider configUtilProvider;
    private final Provider<NSConnectivityManager> connectivityManagerProvider;
    private final Provider<Context> contextProvider;
    private final Provider<DotsHeaderHelper> dotsHeaderHelperProvider;
    private final Provider<ServerUris> dotsUrisProvider;
    private final Provider<ErrorToasts> errorToastsProvider;
    private final Provider<LocationHelper> locationHelperProvider;
    private final Provider<MarketInfo> marketInfoProvider;
    private final Provider<MemoryUtil> memoryUtilProvider;
    private final Provider<NetworkConnectionManager> networkConnectionManagerProvider;
    private final Provider<Preferences> prefsProvider;
    /**
     * Like configUtilProvider, this is a raw Provider that is forwarded as the provider itself
     * rather than its value.
     */
    private final Provider urisToTrackLastNetworkErrorOnAllowlistProvider;

    /**
     * Arguments arrive in the order of NSClientImpl's constructor parameters, and get() forwards
     * them by position in that same order, so reordering either side would mismatch dependencies.
     */
    public NSClientImpl_Factory(Provider<Context> contextProvider, Provider<ServerUris> dotsUrisProvider, Provider<Preferences> prefsProvider, Provider configUtilProvider, Provider<MemoryUtil> memoryUtilProvider, Provider<ClientTimeUtil> clientTimeUtilProvider, Provider<NetworkConnectionManager> networkConnectionManagerProvider, Provider<DotsHeaderHelper> dotsHeaderHelperProvider, Provider<NSConnectivityManager> connectivityManagerProvider, Provider<AuthHelper> authHelperProvider, Provider<BytePool> bytePoolProvider, Provider<ErrorToasts> errorToastsProvider, Provider<MarketInfo> marketInfoProvider, Provider<LocationHelper> locationHelperProvider, Provider urisToTrackLastNetworkErrorOnAllowlistProvider, Provider<ClientStreamz> clientStreamzProvider) {
        this.contextProvider = contextProvider;
        this.dotsUrisProvider = dotsUrisProvider;
        this.prefsProvider = prefsProvider;
        this.configUtilProvider = configUtilProvider;
        this.memoryUtilProvider = memoryUtilProvider;
        this.clientTimeUtilProvider = clientTimeUtilProvider;
        this.networkConnectionManagerProvider = networkConnectionManagerProvider;
        this.dotsHeaderHelperProvider = dotsHeaderHelperProvider;
        this.connectivityManagerProvider = connectivityManagerProvider;
        this.authHelperProvider = authHelperProvider;
        this.bytePoolProvider = bytePoolProvider;
        this.errorToastsProvider = errorToastsProvider;
        this.marketInfoProvider = marketInfoProvider;
        this.locationHelperProvider = locationHelperProvider;
        this.urisToTrackLastNetworkErrorOnAllowlistProvider = urisToTrackLastNetworkErrorOnAllowlistProvider;
        this.clientStreamzProvider = clientStreamzProvider;
    }

    @Override // javax.inject.Provider
    public NSClientImpl get() {
        // This factory adds no caching, so two get() calls yield two separate clients. Whether
        // their resolved dependencies are shared depends only on each provider's own scope.
        return new NSClientImpl(this.contextProvider.get(), this.dotsUrisProvider.get(), this.prefsProvider.get(), this.configUtilProvider, this.memoryUtilProvider.get(), this.clientTimeUtilProvider.get(), this.networkConnectionManagerProvider.get(), this.dotsHeaderHelperProvider.get(), this.connectivityManagerProvider.get(), this.authHelperProvider.get(), this.bytePoolProvider.get(), this.errorToastsProvider.get(), this.marketInfoProvider.get(), this.locationHelperProvider.get(), this.urisToTrackLastNetworkErrorOnAllowlistProvider, this.clientStreamzProvider.get());
    }
}
