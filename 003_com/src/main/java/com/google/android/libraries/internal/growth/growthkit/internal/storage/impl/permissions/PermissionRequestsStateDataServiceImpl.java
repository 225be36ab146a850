/*
 * Holds the proto data store for PermissionRequestsState; the store is passed in through the
 * constructor and exposed as a public final field.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.permissions;

import com.google.android.libraries.storage.protostore.ProtoDataStore;

public final class PermissionRequestsStateDataServiceImpl {
    public final ProtoDataStore permissionRequestsStateDataStore;

    public PermissionRequestsStateDataServiceImpl(ProtoDataStore protoDataStore) {
        this.permissionRequestsStateDataStore = protoDataStore;
    }
}
