/*
 * A Dagger factory that builds a new ProtoDataStoreFactory on each get() call from an injected
 * executor service and synchronous file storage. It reads both providers, pairs them with the
 * shared no-op logger, and registers the multi-process data store factory in a fresh map before
 * passing everything to the constructor.
 */
package com.google.android.libraries.notifications.platform.data.storages.impl;

import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.protostore.MultiProcProtoDataStore$Factory;
import com.google.android.libraries.storage.protostore.ProtoDataStoreFactory;
import com.google.android.libraries.storage.protostore.ProtoDataStoreFactoryBuilder;
import com.google.android.libraries.storage.protostore.loggers.NoOpLogger;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;

import java.util.HashMap;

import javax.inject.Provider;

public final class GnpStorageModule_ProtoDataStoreFactoryFactory implements Factory {
    private final Provider executorProvider;
    private final Provider storageProvider;

    public GnpStorageModule_ProtoDataStoreFactoryFactory(Provider executorProvider, Provider storageProvider) {
        this.executorProvider = executorProvider;
        this.storageProvider = storageProvider;
    }

    public final Object get() {
        // Both casts assume the providers were bound to these types; a provider yielding anything
        // else throws ClassCastException here.
        ListeningExecutorService listeningExecutorService = (ListeningExecutorService) this.executorProvider.get();
        SynchronousFileStorage synchronousFileStorage = (SynchronousFileStorage) this.storageProvider.get();
        NoOpLogger noOpLogger = NoOpLogger.INSTANCE;
        // A new map is made per call and filled by addFactory before the constructor sees it, so
        // it holds the multi-process factory entry when passed in.
        HashMap newHashMap = new HashMap();
        ProtoDataStoreFactoryBuilder.addFactory$ar$ds$1ae80f0_0(MultiProcProtoDataStore$Factory.INSTANCE, newHashMap);
        return new ProtoDataStoreFactory(listeningExecutorService, synchronousFileStorage, noOpLogger, newHashMap);
    }
}
