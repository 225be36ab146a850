package com.google.android.libraries.notifications.internal.storage.impl.room;

import androidx.room.RoomDatabase;

/** The per-account database of the thread states a device gave its threads. */
public abstract class ChimeRoomDatabase extends RoomDatabase {
  public abstract ChimeThreadStateDao_Impl getThreadStateDao();
}
