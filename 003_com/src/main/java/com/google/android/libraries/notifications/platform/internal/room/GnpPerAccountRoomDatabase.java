package com.google.android.libraries.notifications.platform.internal.room;

import androidx.room.RoomDatabase;

/**
 * The Room database one account's notification threads are kept in (GnpStorageModule hands one per account to the
 * thread storage), with the access object of its thread table.
 */
public abstract class GnpPerAccountRoomDatabase extends RoomDatabase {
  public abstract ChimeThreadDao chimeThreadDao();
}
