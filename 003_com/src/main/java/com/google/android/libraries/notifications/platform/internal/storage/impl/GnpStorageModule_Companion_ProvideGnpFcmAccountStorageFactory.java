/*
 * Dagger factory that builds the account storage backed by the FCM room database's accounts DAO
 * and run on the blocking coroutine context. A new GnpAccountStorageImpl is built on each get.
 */
package com.google.android.libraries.notifications.platform.internal.storage.impl;

import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory;
import com.google.android.libraries.notifications.platform.internal.room.GnpRoomDatabase;
import com.google.android.libraries.notifications.platform.internal.storage.GnpAccountStorage;

import dagger.internal.Factory;
import dagger.internal.Provider;

import java.util.Objects;

import kotlin.coroutines.CoroutineContext;

public final class GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory implements Factory {
    private final Provider blockingContextProvider;
    private final Provider gnpFcmRoomDatabaseProvider;

    public GnpStorageModule_Companion_ProvideGnpFcmAccountStorageFactory(Provider gnpFcmRoomDatabaseProvider, Provider blockingContextProvider) {
        this.gnpFcmRoomDatabaseProvider = gnpFcmRoomDatabaseProvider;
        this.blockingContextProvider = blockingContextProvider;
    }

    @Override
    public final GnpAccountStorage get() {
        GnpRoomDatabase gnpRoomDatabase = (GnpRoomDatabase) this.gnpFcmRoomDatabaseProvider.get();
        // The cast requires this exact provider class; calling its get directly resolves the
        // context without going through the Provider interface.
        CoroutineContext coroutineContext = ((GnpNonTikTokConcurrentModule_ProvideBlockingContextFactory) this.blockingContextProvider).get();
        gnpRoomDatabase.getClass();
        // requireNonNull throws NullPointerException if the database returns no DAO, before any
        // storage is built.
        return new GnpAccountStorageImpl(Objects.requireNonNull(gnpRoomDatabase.getAccountsDao()), coroutineContext);
    }
}
