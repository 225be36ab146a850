/*
 * A Dagger factory that builds a new PermissionRequestsStateDataServiceImpl on each get call,
 * passing it the proto data store that its single provider returns at that moment.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.permissions;

import com.google.android.libraries.storage.protostore.ProtoDataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PermissionRequestsStateDataServiceImpl_Factory implements Factory {
    private final Provider permissionRequestsStateDataStoreProvider;

    public PermissionRequestsStateDataServiceImpl_Factory(Provider provider) {
        this.permissionRequestsStateDataStoreProvider = provider;
    }

    @Override
    public final Object get() {
        // The cast throws ClassCastException if the provider yields anything other than a
        // ProtoDataStore.
        ProtoDataStore protoDataStore = (ProtoDataStore) this.permissionRequestsStateDataStoreProvider.get();
        return new PermissionRequestsStateDataServiceImpl(protoDataStore);
    }
}
