package com.google.android.libraries.notifications.platform.internal.room;

import android.content.Context;

import androidx.room.Room;

import com.google.android.libraries.notifications.platform.common.PerGnpAccountProvider;
import com.google.android.libraries.notifications.platform.data.entities.GnpAccount;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory of the per-account thread databases (GnpPerAccountRoomModule.providePerAccountGnpRoomDatabase): a
 * provider that opens one {@link GnpPerAccountRoomDatabase} per account, as GnpRoomModule's factories open theirs.
 * The module's body is in no file: the file names follow the per-account Chime databases'
 * (ChimeRoomModule_ProvidePerAccountChimeRoomDatabaseFactory) under "gnp_per_account_room_database", a plain choice.
 * The background context is kept, not asked.
 */
public final class GnpPerAccountRoomModule_ProvidePerAccountGnpRoomDatabaseFactory implements Factory<PerGnpAccountProvider> {
  private final Provider contextProvider;
  private final Provider backgroundContextProvider;

  public GnpPerAccountRoomModule_ProvidePerAccountGnpRoomDatabaseFactory(Provider contextProvider, Provider backgroundContextProvider) {
    this.contextProvider = contextProvider;
    this.backgroundContextProvider = backgroundContextProvider;
  }

  static String databaseName(GnpAccount account) {
    return account == null
        ? "gnp_per_account_room_database_device"
        : "gnp_per_account_room_database_" + account.getAccountType$ar$edu() + "_"
            + Integer.toHexString(account.getAccountSpecificId().hashCode());
  }

  @Override
  public final PerGnpAccountProvider get() {
    Context context = (Context) contextProvider.get();
    return new PerGnpAccountProvider(
        account -> Room.databaseBuilder(context, GnpPerAccountRoomDatabase.class, databaseName(account)).build());
  }
}
