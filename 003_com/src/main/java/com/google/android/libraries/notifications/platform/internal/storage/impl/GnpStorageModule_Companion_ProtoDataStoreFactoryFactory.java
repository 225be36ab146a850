/*
 * Dagger factory that assembles a ProtoDataStoreFactory from an executor and a file storage. Each
 * get resolves both and null-checks them. It then registers the multi-process data store factory
 * in a fresh map and passes everything, with a no-op logger, to the constructor.
 */
package com.google.android.libraries.notifications.platform.internal.storage.impl;

import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.protostore.MultiProcProtoDataStore$Factory;
import com.google.android.libraries.storage.protostore.ProtoDataStoreFactory;
import com.google.android.libraries.storage.protostore.ProtoDataStoreFactoryBuilder;
import com.google.android.libraries.storage.protostore.loggers.NoOpLogger;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.HashMap;

public final class GnpStorageModule_Companion_ProtoDataStoreFactoryFactory implements Factory {
    private final Provider executorProvider;
    private final Provider storageProvider;

    public GnpStorageModule_Companion_ProtoDataStoreFactoryFactory(Provider executorProvider, Provider storageProvider) {
        this.executorProvider = executorProvider;
        this.storageProvider = storageProvider;
    }

    @Override
    public final Object get() {
        ListeningExecutorService listeningExecutorService = (ListeningExecutorService) this.executorProvider.get();
        SynchronousFileStorage synchronousFileStorage = (SynchronousFileStorage) this.storageProvider.get();
        listeningExecutorService.getClass();
        synchronousFileStorage.getClass();
        // With NoOpLogger, the built factory reports nothing to any logger.
        NoOpLogger logger = NoOpLogger.INSTANCE;
        HashMap hashMap = new HashMap();
        // Registers MultiProcProtoDataStore's factory in the map given to the
        // ProtoDataStoreFactory; each call starts from an empty map, so registrations never carry
        // over between calls.
        ProtoDataStoreFactoryBuilder.addFactory$ar$ds$1ae80f0_0(MultiProcProtoDataStore$Factory.INSTANCE, hashMap);
        return new ProtoDataStoreFactory(listeningExecutorService, synchronousFileStorage, logger, hashMap);
    }
}
