/*
 * An abstract Room database that Room fills in, exposing the account storage DAO and one shared
 * set of type converters.
 */
package com.google.android.libraries.notifications.platform.internal.room;

import androidx.room.RoomDatabase;

import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpAccountStorageDao;

public abstract class GnpRoomDatabase extends RoomDatabase {

  /**
   * One shared converter instance for all users of this class.
   */
  public static final GnpTypeConverters typeConverter = new GnpTypeConverters();

  public abstract GnpAccountStorageDao getAccountsDao();
}
