/*
 * Implements a Dagger factory that wraps the database from its provider in a new
 * GnpAccountStorage_Impl, with a new DAO inside it, on each get(). The provider's value must be a
 * GnpRoomDatabase, or the cast throws ClassCastException.
 */
package com.google.android.libraries.notifications.platform.data.storages.impl;

import com.google.android.libraries.notifications.platform.data.storages.GnpAccountStorage;
import com.google.android.libraries.notifications.platform.data.storages.GnpAccountStorage_Impl;
import com.google.android.libraries.notifications.platform.internal.room.GnpRoomDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Binds the synchronous account storage to the accounts table of the FCM targets' database. */
public final class GnpStorageModule_BindGnpFcmAccountStorageFactory implements Factory {
  private final Provider gnpFcmRoomDatabaseProvider;

  public GnpStorageModule_BindGnpFcmAccountStorageFactory(Provider gnpFcmRoomDatabaseProvider) {
    this.gnpFcmRoomDatabaseProvider = gnpFcmRoomDatabaseProvider;
  }

  @Override
  public final GnpAccountStorage get() {
    // Only the database is shared between calls. Each call makes a new storage object.
    return new GnpAccountStorage_Impl((GnpRoomDatabase) gnpFcmRoomDatabaseProvider.get());
  }
}
