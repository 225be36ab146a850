package com.google.android.libraries.notifications.internal.storage.impl;

import com.google.android.libraries.notifications.internal.storage.impl.room.ChimeRoomDatabase;

/**
 * Makes the thread-state storage of an account over that account's ChimeRoomDatabase (the per-account
 * storage module asks it for each account).
 */
public final class ChimeThreadStateStorageImplFactory {
  /** The thread-state storage kept in the database. */
  public ChimeThreadStateStorageImpl create(ChimeRoomDatabase database) {
    return new ChimeThreadStateStorageImpl(database);
  }
}
