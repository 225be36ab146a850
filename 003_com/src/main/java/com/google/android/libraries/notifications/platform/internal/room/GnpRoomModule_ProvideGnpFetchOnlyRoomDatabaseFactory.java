/*
 * Dagger factory that builds the Room database of fetch-only-target accounts, stored under the
 * file name gnp_fetchonly_database.
 */
package com.google.android.libraries.notifications.platform.internal.room;

import android.content.Context;
import androidx.room.Room;
import dagger.internal.Factory;
import javax.inject.Provider;

/** Opens the accounts database of the FetchOnly targets. */
public final class GnpRoomModule_ProvideGnpFetchOnlyRoomDatabaseFactory implements Factory {
  private final Provider contextProvider;
  private final Provider blockingContextProvider;

  public GnpRoomModule_ProvideGnpFetchOnlyRoomDatabaseFactory(Provider contextProvider, Provider blockingContextProvider) {
    this.contextProvider = contextProvider;
    this.blockingContextProvider = blockingContextProvider;
  }

  @Override
  public GnpRoomDatabase get() {
    // Each get() builds a new instance. The distinct file name keeps these accounts apart from the
    // FCM database's, even though both use the same GnpRoomDatabase class.
    return (GnpRoomDatabase) Room.databaseBuilder((Context) contextProvider.get(), GnpRoomDatabase.class, "gnp_fetchonly_database")
        .build();
  }
}
