/*
 * A Dagger factory that builds a new DeviceInfoCallbacksImpl around the connectivity manager
 * supplied by its provider.
 */
package com.google.apps.dots.android.modules.revamp.compose.deviceinfo;

import com.google.apps.dots.android.modules.system.NSConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class DeviceInfoCallbacksImpl_Factory implements Factory {
    private final Provider connectivityManagerProvider;

    public DeviceInfoCallbacksImpl_Factory(Provider provider) {
        this.connectivityManagerProvider = provider;
    }

    @Override
    public final DeviceInfoCallbacksImpl get() {
        // The provider is queried on every get call, so each call produces a separate instance.
        return new DeviceInfoCallbacksImpl((NSConnectivityManager) this.connectivityManagerProvider.get());
    }
}
