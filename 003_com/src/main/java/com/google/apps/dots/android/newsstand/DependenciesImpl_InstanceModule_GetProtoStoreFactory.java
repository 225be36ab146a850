/*
 * Creates the ProtoStore by setting up file storage on the Android file system, registering a
 * single-process proto data store factory, running that storage's work on the disk queue, and
 * wrapping the built factory together with the context. Eight providers are injected and all eight
 * are fetched on each get() call, but only the context feeds into the result.
 */
package com.google.apps.dots.android.newsstand;

import android.content.Context;

import com.google.android.libraries.storage.file.SynchronousFileStorage;
import com.google.android.libraries.storage.file.backends.AndroidFileBackend;
import com.google.android.libraries.storage.protostore.ProtoDataStoreFactoryBuilder;
import com.google.android.libraries.storage.protostore.SingleProcProtoDataStore$Factory;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.impl.CachePolicyImpl;
import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.store.protostore.ProtoStore;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.common.collect.ImmutableList;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DependenciesImpl_InstanceModule_GetProtoStoreFactory implements Factory {
    private final Provider<Context> contextProvider;
    private final Provider<CachePolicyImpl> cachePolicyProvider;
    private final Provider<NSClient> nsClientProvider;
    private final Provider<NSConnectivityManager> nsConnectivityManagerProvider;
    private final Provider<ServerUris> serverUrisProvider;
    private final Provider<BytePool> bytePoolProvider;
    private final Provider<ConfigUtil> configUtilProvider;
    private final Provider<ExperimentsUtil> experimentsUtilProvider;

    /**
     * Arguments arrive in a different order than the fields are declared: client second,
     * connectivity third, cache policy fourth, then server URIs, byte pool, config and
     * experiments; callers must pass them in this order.
     */
    public DependenciesImpl_InstanceModule_GetProtoStoreFactory(Provider<Context> provider, Provider<NSClient> provider2, Provider<NSConnectivityManager> provider3, Provider<CachePolicyImpl> provider4, Provider<ServerUris> provider5, Provider<BytePool> provider6, Provider<ConfigUtil> provider7, Provider<ExperimentsUtil> provider8) {
        this.contextProvider = provider;
        this.nsClientProvider = provider2;
        this.nsConnectivityManagerProvider = provider3;
        this.cachePolicyProvider = provider4;
        this.serverUrisProvider = provider5;
        this.bytePoolProvider = provider6;
        this.configUtilProvider = provider7;
        this.experimentsUtilProvider = provider8;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        // Only the context is used below; the other fetched values are not passed into the
        // ProtoStore, though obtaining them still runs any work their providers do.
        NSClient nsClient = this.nsClientProvider.get();
        NSConnectivityManager nsConnectivityManager = this.nsConnectivityManagerProvider.get();
        CachePolicyImpl cachePolicy = this.cachePolicyProvider.get();
        ServerUris serverUris = this.serverUrisProvider.get();
        BytePool bytePool = this.bytePoolProvider.get();
        ConfigUtil configUtil = this.configUtilProvider.get();
        ExperimentsUtil experimentsUtil = this.experimentsUtilProvider.get();
        // A single Android file backend built from the context is the only storage backend, so all
        // proto files live in app-local file storage.
        SynchronousFileStorage synchronousFileStorage = new SynchronousFileStorage(ImmutableList.of(AndroidFileBackend.builder(context).build()));
        ProtoDataStoreFactoryBuilder protoDataStoreFactoryBuilder = new ProtoDataStoreFactoryBuilder();
        // Only the single-process data store factory is registered, so no multi-process factory is
        // available to the built result.
        protoDataStoreFactoryBuilder.addFactory$ar$ds(SingleProcProtoDataStore$Factory.INSTANCE);
        protoDataStoreFactoryBuilder.storage = synchronousFileStorage;
        // Storage and executor are assigned before build() so the built factory picks them up;
        // file work then runs on the shared disk queue, the same queue whose listening executor
        // the background executor binding exposes.
        protoDataStoreFactoryBuilder.executor = Queues.disk();
        return new ProtoStore(context, protoDataStoreFactoryBuilder.build());
    }
}
