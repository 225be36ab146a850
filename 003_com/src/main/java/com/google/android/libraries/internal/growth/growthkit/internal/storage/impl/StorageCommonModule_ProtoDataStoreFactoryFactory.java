/*
 * Dagger factory that builds a new proto data store factory on each get(). It uses the injected
 * I/O executor and file storage, a no-op logger, and a factory map with the multi-process store
 * factory registered.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.protostore.MultiProcProtoDataStore$Factory;
import com.google.android.libraries.storage.protostore.ProtoDataStoreFactoryBuilder;
import com.google.android.libraries.storage.protostore.loggers.NoOpLogger;
import com.google.common.util.concurrent.ListeningExecutorService;

import dagger.internal.Factory;

import java.util.HashMap;

import javax.inject.Provider;

public final class StorageCommonModule_ProtoDataStoreFactoryFactory implements Factory {
  private final Provider IOExecutorProvider;

  private final Provider storageProvider;

  public StorageCommonModule_ProtoDataStoreFactoryFactory(
      Provider IOExecutorProvider,
      Provider storageProvider) {
    this.IOExecutorProvider = IOExecutorProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public Object get() {
    // Both providers are queried on every get(), so nothing is cached here.
    ListeningExecutorService IOExecutor = (ListeningExecutorService) IOExecutorProvider.get();
    SynchronousFileStorage storage = (SynchronousFileStorage) storageProvider.get();
    NoOpLogger logger = NoOpLogger.INSTANCE;
    HashMap factories = new HashMap<>();
    // The map starts empty, and this call registers the multi-process store factory into it before
    // build reads it.
    ProtoDataStoreFactoryBuilder.addFactory$ar$ds$1ae80f0_0(MultiProcProtoDataStore$Factory.INSTANCE, factories);
    return ProtoDataStoreFactoryBuilder.build$ar$objectUnboxing$a550a316_0(IOExecutor, storage, factories, logger);
  }
}
