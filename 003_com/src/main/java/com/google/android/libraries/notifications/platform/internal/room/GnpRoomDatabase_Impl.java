/*
 * Room database class holding the gnp_accounts table at schema version 1. It lazily creates one
 * GnpAccountStorageDao_Impl bound to itself and hands out that same object on every later call.
 */
package com.google.android.libraries.notifications.platform.internal.room;

import androidx.sqlite.db.SupportSQLiteDatabase;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpAccountStorageDao;
import com.google.android.libraries.notifications.platform.internal.storage.impl.GnpAccountStorageDao_Impl;

/** The gnp_accounts database of one target type (FCM or fetch-only). */
public final class GnpRoomDatabase_Impl extends GnpRoomDatabase {
  /**
   * Null until the first getAccountsDao() call, then reused.
   */
  private GnpAccountStorageDao accountsDao;

  @Override
  protected int getVersion() {
    // Room compares this number with the version stored in the database file.
    return 1;
  }

  @Override
  protected void createAllTables(SupportSQLiteDatabase db) {
    // id is assigned by SQLite on insert. fitbit_decoded_id defaults to 0 for rows written without
    // it.
    db.execSQL(
        "CREATE TABLE IF NOT EXISTS `gnp_accounts` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
            + " `account_specific_id` TEXT NOT NULL, `account_type` INTEGER NOT NULL,"
            + " `obfuscated_gaia_id` TEXT, `actual_account_name` TEXT, `actual_account_oid` TEXT,"
            + " `registration_status` INTEGER NOT NULL, `registration_id` TEXT,"
            + " `sync_sources` TEXT NOT NULL, `representative_target_id` TEXT,"
            + " `sync_version` INTEGER NOT NULL, `last_registration_time_ms` INTEGER NOT NULL,"
            + " `last_registration_request_hash` INTEGER NOT NULL,"
            + " `first_registration_version` INTEGER NOT NULL, `internal_target_id` TEXT,"
            + " `fitbit_decoded_id` INTEGER NOT NULL DEFAULT 0)");
    // Makes (account_specific_id, account_type) unique: the same specific id may appear once per
    // account type, and a second row with an existing pair violates the constraint.
    db.execSQL(
        "CREATE UNIQUE INDEX IF NOT EXISTS `index_gnp_accounts_account_specific_id_account_type`"
            + " ON `gnp_accounts` (`account_specific_id`, `account_type`)");
  }

  @Override
  protected void dropAllTables(SupportSQLiteDatabase db) {
    db.execSQL("DROP TABLE IF EXISTS `gnp_accounts`");
  }

  /**
   * synchronized, so two threads making the first call still build only one access object.
   */
  @Override
  public synchronized GnpAccountStorageDao getAccountsDao() {
    if (accountsDao == null) {
      accountsDao = new GnpAccountStorageDao_Impl(this);
    }
    return accountsDao;
  }
}
