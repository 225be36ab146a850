/*
 * Builds a GnpChimeThreadStorageImpl for one GnpAccount on request. The account's own room
 * database comes from the captured PerGnpAccountProvider. The coroutine context comes from the
 * background-context provider held by the captured factory, and both go into the new storage.
 */
package com.google.android.libraries.notifications.platform.internal.storage.impl;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.notifications.platform.common.PerGnpAccountProvider;
import com.google.android.libraries.notifications.platform.common.PerGnpAccountProvider$Factory;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;
import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory;
import com.google.android.libraries.notifications.platform.internal.room.GnpPerAccountRoomDatabase;

import kotlin.coroutines.CoroutineContext;

public final class GnpStorageModule$Companion$$ExternalSyntheticLambda0 implements PerGnpAccountProvider$Factory {
    public final GnpChimeThreadStorageImplFactory factory;
    public final PerGnpAccountProvider provider;

    public GnpStorageModule$Companion$$ExternalSyntheticLambda0(GnpChimeThreadStorageImplFactory gnpChimeThreadStorageImplFactory, PerGnpAccountProvider perGnpAccountProvider) {
        this.factory = gnpChimeThreadStorageImplFactory;
        this.provider = perGnpAccountProvider;
    }

    @Override
    public final Object createForGnpAccount(GnpAccount gnpAccount) {
        // The cast assumes the per-account provider yields a GnpPerAccountRoomDatabase; anything
        // else throws ClassCastException.
        GnpPerAccountRoomDatabase gnpPerAccountRoomDatabase = (GnpPerAccountRoomDatabase) this.provider.forGnpAccount(gnpAccount);
        Object logger = GnpChimeThreadStorageImpl.Companion;
        // Null check: a provider that returns null throws NullPointerException before any storage
        // is built.
        gnpPerAccountRoomDatabase.getClass();
        GnpChimeThreadStorageImplFactory gnpChimeThreadStorageImplFactory = this.factory;
        // The casts require these exact provider classes; the clock is fetched only to be
        // null-checked and is not passed to the storage, which takes just the database and the
        // context.
        CoroutineContext coroutineContext = ((GnpNonTikTokConcurrentModule_ProvideBackgroundContextFactory) gnpChimeThreadStorageImplFactory.backgroundContextProvider).get();
        ((SystemClockImpl) gnpChimeThreadStorageImplFactory.clockProvider.get()).getClass();
        return new GnpChimeThreadStorageImpl(gnpPerAccountRoomDatabase, coroutineContext);
    }
}
