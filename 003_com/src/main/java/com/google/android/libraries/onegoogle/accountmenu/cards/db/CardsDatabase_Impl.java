/*
 * Supplies the Room database's schema version, creates and drops its single table, and hands out
 * one shared DAO for it.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards.db;

import androidx.sqlite.db.SupportSQLiteDatabase;

/** The cards database's table of storage badges seen. */
public final class CardsDatabase_Impl extends CardsDatabase {
  private StorageCardDecorationStateDao storageCardDecorationStateDao;

  @Override
  protected int getVersion() {
    // Room compares this number with the version stored in the database file to decide whether a
    // migration is needed.
    return 2;
  }

  @Override
  protected void createAllTables(SupportSQLiteDatabase db) {
    // The account identifier is the primary key, so each account has at most one row; IF NOT
    // EXISTS lets this run against an existing file without failing.
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS `StorageCardDecorationState` (`accountIdentifier` TEXT NOT NULL,"
            + " `storageState` TEXT NOT NULL, `lastDecorationConsumedTime` INTEGER NOT NULL,"
            + " `totalTimesConsumed` INTEGER NOT NULL, PRIMARY KEY(`accountIdentifier`))");
  }

  @Override
  protected void dropAllTables(SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS `StorageCardDecorationState`");
  }

  @Override
  public synchronized StorageCardDecorationStateDao storageCardDecorationStateDao() {
    // The method is synchronized, so concurrent first calls share one DAO instead of each making
    // its own.
    if (storageCardDecorationStateDao == null) {
      storageCardDecorationStateDao = new StorageCardDecorationStateDao_Impl(this);
    }
    return storageCardDecorationStateDao;
  }
}
