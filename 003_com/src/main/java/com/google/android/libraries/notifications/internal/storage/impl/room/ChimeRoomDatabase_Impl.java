/*
 * Defines the schema of the per-account thread-state database at version 1: one
 * chime_thread_states table with a unique index on thread_id, plus one DAO created on first use.
 */
package com.google.android.libraries.notifications.internal.storage.impl.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** The chime_thread_states table of a ChimeRoomDatabase. */
public final class ChimeRoomDatabase_Impl extends ChimeRoomDatabase {
  private ChimeThreadStateDao_Impl threadStateDao;

  @Override
  protected int getVersion() {
    return 1;
  }

  @Override
  protected void createAllTables(SupportSQLiteDatabase db) {
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS `chime_thread_states` (`id` INTEGER PRIMARY KEY AUTOINCREMENT"
            + " NOT NULL, `thread_id` TEXT NOT NULL, `last_updated_version` INTEGER NOT NULL,"
            + " `read_state` INTEGER NOT NULL, `deletion_status` INTEGER NOT NULL,"
            + " `count_behavior` INTEGER NOT NULL, `system_tray_behavior` INTEGER NOT NULL,"
            + " `modified_timestamp` INTEGER NOT NULL)");
    // The unique index allows at most one row per thread, so a second insert with the same
    // thread_id breaks the constraint.
    db.execSQL(
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_chime_thread_states_thread_id`"
            + " ON `chime_thread_states` (`thread_id`)");
  }

  @Override
  protected void dropAllTables(SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS `chime_thread_states`");
  }

  @Override
  public synchronized ChimeThreadStateDao_Impl getThreadStateDao() {
    // Creation is lazy and synchronized, so concurrent callers all get the same DAO instance.
    if (threadStateDao == null) {
      threadStateDao = new ChimeThreadStateDao_Impl(this);
    }
    return threadStateDao;
  }
}
