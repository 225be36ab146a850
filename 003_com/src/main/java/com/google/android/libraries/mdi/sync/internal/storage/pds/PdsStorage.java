/*
 * Wraps a ProtoDataStore and exposes only a read, which returns the store's asynchronous data
 * future directly.
 */
package com.google.android.libraries.mdi.sync.internal.storage.pds;

import com.google.android.libraries.storage.protostore.ProtoDataStore;
import com.google.common.util.concurrent.ListenableFuture;

public final class PdsStorage {
    private final ProtoDataStore store;

    public PdsStorage(ProtoDataStore store) {
        this.store = store;
    }

    public final ListenableFuture read() {
        return this.store.getData();
    }
}
