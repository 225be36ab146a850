package com.google.android.libraries.notifications.platform.internal.room;

import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The thread table of one account's GnpPerAccountRoomDatabase, in the form of the GnpSdk's other Room databases
 * (GnpRoomDatabase_Impl). No file gives the table's schema: the table name "chime_threads" is a plain choice, its
 * columns are ChimeThreadEntity's fields in snake case (the thread id the primary key, as the access object deletes
 * threads by entity; the thread type stored by its name, as Room stores enums).
 */
public final class GnpPerAccountRoomDatabase_Impl extends GnpPerAccountRoomDatabase {
  private ChimeThreadDao chimeThreadDao;

  @Override
  protected int getVersion() {
    return 1;
  }

  @Override
  protected void createAllTables(SupportSQLiteDatabase db) {
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS `chime_threads` (`thread_id` TEXT NOT NULL,"
            + " `read_state` INTEGER NOT NULL, `deletion_status` INTEGER NOT NULL,"
            + " `count_behavior` INTEGER NOT NULL, `system_tray_behavior` INTEGER NOT NULL,"
            + " `last_updated_version` INTEGER NOT NULL, `last_notification_version` INTEGER NOT NULL,"
            + " `creation_id` INTEGER NOT NULL, `payload_type` TEXT NOT NULL, `payload` BLOB,"
            + " `insertion_time_ms` INTEGER NOT NULL, `storage_mode` INTEGER NOT NULL,"
            + " `opaque_backend_data` BLOB NOT NULL, `external_experiment_ids` TEXT NOT NULL,"
            + " `thread_type` TEXT NOT NULL, `type_specific_data` BLOB NOT NULL,"
            + " PRIMARY KEY(`thread_id`))");
  }

  @Override
  protected void dropAllTables(SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS `chime_threads`");
  }

  @Override
  public synchronized ChimeThreadDao chimeThreadDao() {
    if (chimeThreadDao == null) {
      chimeThreadDao = new ChimeThreadDao_Impl(this);
    }
    return chimeThreadDao;
  }
}
