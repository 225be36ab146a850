/*
 * Supplies account storage built on the accounts DAO of the fetch-only Room database, with work
 * run on a blocking coroutine context. Each get call pulls both dependencies from their providers
 * and builds a new GnpAccountStorageImpl, so no instance is cached here.
 */
package com.google.android.libraries.notifications.platform.internal.storage.impl;

import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory;
import com.google.android.libraries.notifications.platform.internal.room.GnpRoomDatabase;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Objects;

import kotlin.coroutines.CoroutineContext;

public final class GnpStorageModule_Companion_ProvideGnpFetchOnlyAccountStorageFactory implements Factory {
    private final Provider blockingContextProvider;
    private final Provider gnpFetchOnlyRoomDatabaseProvider;

    public GnpStorageModule_Companion_ProvideGnpFetchOnlyAccountStorageFactory(Provider gnpFetchOnlyRoomDatabaseProvider, Provider blockingContextProvider) {
        this.gnpFetchOnlyRoomDatabaseProvider = gnpFetchOnlyRoomDatabaseProvider;
        this.blockingContextProvider = blockingContextProvider;
    }

    @Override
    public final GnpAccountStorage get() {
        GnpRoomDatabase gnpFetchOnlyRoomDatabase = (GnpRoomDatabase) this.gnpFetchOnlyRoomDatabaseProvider.get();
        // The cast requires the blocking context provider to be that exact generated factory; any
        // other Provider makes get throw ClassCastException.
        CoroutineContext blockingContext = ((GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory) this.blockingContextProvider).get();
        // Fails fast with NullPointerException if the database provider yielded null, before the
        // DAO is read.
        gnpFetchOnlyRoomDatabase.getClass();
        return new GnpAccountStorageImpl(Objects.requireNonNull(gnpFetchOnlyRoomDatabase.getAccountsDao()), blockingContext);
    }
}
