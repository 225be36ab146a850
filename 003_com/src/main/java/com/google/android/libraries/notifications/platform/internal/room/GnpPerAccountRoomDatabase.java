package com.google.android.libraries.notifications.platform.internal.room;

import androidx.room.RoomDatabase;

/**
 * The Room database one account's notification threads are kept in (GnpStorageModule hands one per account to the
 * thread storage). Its thread data access object is not written: the thread entity and DAO it would return are
 * given by no file yet.
 */
public abstract class GnpPerAccountRoomDatabase extends RoomDatabase {
}
