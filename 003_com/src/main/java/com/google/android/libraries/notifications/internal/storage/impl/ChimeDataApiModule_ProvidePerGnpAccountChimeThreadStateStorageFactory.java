package com.google.android.libraries.notifications.internal.storage.impl;

import com.google.android.libraries.notifications.internal.storage.impl.room.ChimeRoomDatabase;
import com.google.android.libraries.notifications.platform.common.PerGnpAccountProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory of the per-account thread-state storage
 * (ChimeDataApiModule.providePerGnpAccountChimeThreadStateStorage): for each account, a
 * {@link ChimeThreadStateStorageImpl} over that account's {@link ChimeRoomDatabase}, in the form of
 * the GnpSdk's per-account thread storage (GnpStorageModule.Companion.providePerAccountGnpChimeThreadStorage),
 * made by the storage-impl factory the component hands.
 */
public final class ChimeDataApiModule_ProvidePerGnpAccountChimeThreadStateStorageFactory implements Factory<PerGnpAccountProvider> {
  private final Provider perAccountRoomDatabaseProvider;
  private final Provider factoryProvider;

  public ChimeDataApiModule_ProvidePerGnpAccountChimeThreadStateStorageFactory(Provider perAccountRoomDatabaseProvider, Provider factoryProvider) {
    this.perAccountRoomDatabaseProvider = perAccountRoomDatabaseProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public final PerGnpAccountProvider get() {
    PerGnpAccountProvider perAccountRoomDatabase = (PerGnpAccountProvider) perAccountRoomDatabaseProvider.get();
    ChimeThreadStateStorageImplFactory factory = (ChimeThreadStateStorageImplFactory) factoryProvider.get();
    return new PerGnpAccountProvider(
        account -> factory.create((ChimeRoomDatabase) perAccountRoomDatabase.forGnpAccount(account)));
  }
}
