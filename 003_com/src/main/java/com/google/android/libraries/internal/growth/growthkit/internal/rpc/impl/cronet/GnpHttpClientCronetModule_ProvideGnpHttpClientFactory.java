/*
 * Provides the GnpHttpClientImpl bound under the "cronet" key of an injected map of clients. The
 * provider is cast to MapFactory, so it must be one. The lookup is checked for null, so a map
 * without a "cronet" entry fails here instead of injecting null.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.rpc.impl.cronet;

import com.google.android.libraries.notifications.platform.http.impl.cronet.GnpHttpClientImpl;

import dagger.internal.Factory;
import dagger.internal.MapFactory;
import dagger.internal.Preconditions;

import java.util.Map;

import javax.inject.Provider;

public final class GnpHttpClientCronetModule_ProvideGnpHttpClientFactory implements Factory {
    private final Provider<Map<String, GnpHttpClientImpl>> clientsProvider;

    @Override // javax.inject.Provider
    public final Object get() {
        // The key must match the map binding's key exactly; any other key returns null from the
        // map.
        GnpHttpClientImpl gnpHttpClientImpl = (GnpHttpClientImpl) ((MapFactory) this.clientsProvider).get().get("cronet");
        Preconditions.checkNotNullFromProvides$ar$ds(gnpHttpClientImpl);
        return gnpHttpClientImpl;
    }

    public GnpHttpClientCronetModule_ProvideGnpHttpClientFactory(Provider<Map<String, GnpHttpClientImpl>> clientsProvider) {
        this.clientsProvider = clientsProvider;
    }
}
