/*
 * Builds a new ProtoStore on each get() call, backed by a ProtoDataStoreFactory that uses Android
 * file storage and Queues.disk(). After resolving its providers, get() puts one AndroidFileBackend
 * into a SynchronousFileStorage and registers the single-process data store factory in a map. It
 * then passes the queue, the storage, a no-op logger and that map to the ProtoDataStoreFactory,
 * which the ProtoStore wraps together with the context.
 */
package com.google.apps.dots.android.newsstand;

import android.content.Context;

import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.file.backends.AndroidFileBackend;
import com.google.android.libraries.storage.file.backends.AndroidFileBackend$Builder;
import com.google.android.libraries.storage.protostore.ProtoDataStoreFactory;
import com.google.android.libraries.storage.protostore.ProtoDataStoreFactoryBuilder;
import com.google.android.libraries.storage.protostore.SingleProcProtoDataStore$Factory;
import com.google.android.libraries.storage.protostore.loggers.NoOpLogger;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.store.protostore.ProtoStore;
import com.google.common.collect.ImmutableList;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.HashMap;

public final class MainGNewsModule_GetProtoStoreFactory implements Factory {
    private final Provider contextProvider;
    private final Provider nsClientProvider;
    private final Provider nsConnectivityManagerProvider;
    private final Provider cachePolicyProvider;
    private final Provider serverUrisProvider;
    private final Provider bytePoolProvider;
    private final Provider configUtilProvider;
    private final Provider experimentsUtilProvider;

    public MainGNewsModule_GetProtoStoreFactory(
            Provider contextProvider,
            Provider nsClientProvider,
            Provider nsConnectivityManagerProvider,
            Provider cachePolicyProvider,
            Provider serverUrisProvider,
            Provider bytePoolProvider,
            Provider configUtilProvider,
            Provider experimentsUtilProvider) {
        this.contextProvider = contextProvider;
        this.nsClientProvider = nsClientProvider;
        this.nsConnectivityManagerProvider = nsConnectivityManagerProvider;
        this.cachePolicyProvider = cachePolicyProvider;
        this.serverUrisProvider = serverUrisProvider;
        this.bytePoolProvider = bytePoolProvider;
        this.configUtilProvider = configUtilProvider;
        this.experimentsUtilProvider = experimentsUtilProvider;
    }

    @Override
    public final Object get() {
        Context baseContext = (Context) contextProvider.get();
        // The remaining dependencies are resolved but not passed to the store.
        nsClientProvider.get();
        // Because each get() is still called, any failure or construction cost in these providers
        // happens here even though the store never receives their values.
        nsConnectivityManagerProvider.get();
        cachePolicyProvider.get();
        serverUrisProvider.get();
        bytePoolProvider.get();
        configUtilProvider.get();
        experimentsUtilProvider.get();
        AndroidFileBackend$Builder androidFileBackend$Builder = new AndroidFileBackend$Builder(baseContext);
        // The file storage gets exactly this one backend, and the ImmutableList cannot be extended
        // afterwards.
        ImmutableList<AndroidFileBackend> fileBackends = ImmutableList.of(new AndroidFileBackend(androidFileBackend$Builder));
        HashMap storageFactories = new HashMap<>();
        // addFactory receives SingleProcProtoDataStore$Factory and the map; this runs before the
        // map reaches the ProtoDataStoreFactory constructor below.
        ProtoDataStoreFactoryBuilder.addFactory$ar$ds$1ae80f0_0(SingleProcProtoDataStore$Factory.INSTANCE, storageFactories);
        // NoOpLogger.INSTANCE is the logger given to the store factory, so no logging is wired in
        // here.
        ProtoDataStoreFactory protoDataStoreFactory = new ProtoDataStoreFactory(Queues.disk(), new SynchronousFileStorage(fileBackends), NoOpLogger.INSTANCE, storageFactories);
        // The same base context that the file backend was built with is handed to ProtoStore.
        return new ProtoStore(baseContext, protoDataStoreFactory);
    }
}
