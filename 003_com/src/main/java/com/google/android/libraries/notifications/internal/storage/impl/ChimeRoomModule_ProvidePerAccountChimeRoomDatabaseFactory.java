package com.google.android.libraries.notifications.internal.storage.impl;

import android.content.Context;

import androidx.room.Room;

import com.google.android.libraries.notifications.internal.storage.impl.room.ChimeRoomDatabase;
import com.google.android.libraries.notifications.platform.common.PerGnpAccountProvider;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory of the per-account thread-state databases (ChimeRoomModule.providePerAccountChimeRoomDatabase):
 * a provider that opens one {@link ChimeRoomDatabase} per account, as the GnpSdk's other Room modules
 * open theirs (GnpRoomModule). The module's body is in no file: the file names follow the thread
 * databases' helper (ChimeThreadStorageHelper.databaseName: the device's own file, else the account
 * type and the hex hash of the account's id), under "gnp_chime_room_database". The background context
 * is kept, not asked.
 */
public final class ChimeRoomModule_ProvidePerAccountChimeRoomDatabaseFactory implements Factory<PerGnpAccountProvider> {
  private final Provider contextProvider;
  private final Provider backgroundContextProvider;

  public ChimeRoomModule_ProvidePerAccountChimeRoomDatabaseFactory(Provider contextProvider, Provider backgroundContextProvider) {
    this.contextProvider = contextProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  static String databaseName(GnpAccount account) {
    return account == null
        ? "gnp_chime_room_database_device"
        : "gnp_chime_room_database_" + account.getAccountType$ar$edu() + "_"
            + Integer.toHexString(account.getAccountSpecificId().hashCode());
  }

  @Override
  public final PerGnpAccountProvider get() {
    Context context = (Context) contextProvider.get();
    return new PerGnpAccountProvider(
        account -> Room.databaseBuilder(context, ChimeRoomDatabase.class, databaseName(account)).build());
  }
}
