/*
 * Dagger factory that creates a new SyncedFileProvidelet on each get() call from a Boolean
 * usePackagedAssets flag, unboxed here, and an NSStore.
 */
package com.google.apps.dots.android.modules.provider;

import com.google.apps.dots.android.modules.store.NSStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SyncedFileProvidelet_Factory implements Factory {
    private final Provider nsStoreProvider;
    private final Provider usePackagedAssetsProvider;

    public SyncedFileProvidelet_Factory(Provider provider, Provider provider2) {
        // The first argument is the flag provider and the second is the store provider, the
        // reverse of the order in which the fields are declared.
        this.usePackagedAssetsProvider = provider;
        this.nsStoreProvider = provider2;
    }

    @Override
    public final Object get() {
        return new SyncedFileProvidelet(((Boolean) this.usePackagedAssetsProvider.get()).booleanValue(), (NSStore) this.nsStoreProvider.get());
    }
}
