/*
 * Builds a per-account provider of thread storage from a per-account Room database provider and a
 * thread storage factory. Creation is deferred: the returned PerGnpAccountProvider holds a lambda
 * that captures both, and get itself builds no storage.
 */
package com.google.android.libraries.notifications.platform.internal.storage.impl;

import com.google.android.libraries.notifications.platform.common.PerGnpAccountProvider;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class GnpStorageModule_Companion_ProvidePerAccountGnpChimeThreadStorageFactory implements Factory {
    private final Provider factoryProvider;
    private final Provider perAccountRoomDatabaseProvider;

    public GnpStorageModule_Companion_ProvidePerAccountGnpChimeThreadStorageFactory(Provider perAccountRoomDatabaseProvider, Provider factoryProvider) {
        this.perAccountRoomDatabaseProvider = perAccountRoomDatabaseProvider;
        this.factoryProvider = factoryProvider;
    }

    @Override
    public final Object get() {
        PerGnpAccountProvider perAccountRoomDatabase = (PerGnpAccountProvider) this.perAccountRoomDatabaseProvider.get();
        GnpChimeThreadStorageImplFactory factory = ((GnpChimeThreadStorageImplFactory_Factory) this.factoryProvider).get();
        // Fails fast with NullPointerException on a null database provider, instead of failing
        // later when the lambda runs.
        perAccountRoomDatabase.getClass();
        return new PerGnpAccountProvider(new GnpStorageModule$Companion$$ExternalSyntheticLambda0(factory, perAccountRoomDatabase));
    }
}
