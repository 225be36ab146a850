package com.google.android.libraries.social.populous.storage;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SimpleSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteQuery;

/** Reads the size of the database file. */
public final class RoomDatabaseMaintenanceDao implements DatabaseMaintenanceDao {
  private final RoomDatabase database;

  public RoomDatabaseMaintenanceDao(RoomDatabase database) {
    this.database = database;
  }

  /** The first column of the first row as a number, or 0 without rows. */
  public long rawQueryForLong(SupportSQLiteQuery query) {
    Cursor cursor = database.query(query);
    try {
      return cursor.moveToFirst() ? cursor.getLong(0) : 0;
    } finally {
      cursor.close();
    }
  }

  /** The size of the database in bytes: its page count times its page size. */
  public long getDatabaseFileSize() {
    return rawQueryForLong(new SimpleSQLiteQuery("PRAGMA page_count"))
        * rawQueryForLong(new SimpleSQLiteQuery("PRAGMA page_size"));
  }
}
