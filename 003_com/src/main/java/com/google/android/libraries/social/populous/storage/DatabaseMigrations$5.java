/*
 * Room migration from schema 8 to 9 that runs the migrations object's step emptying the lookup
 * cache.
 */
package com.google.android.libraries.social.populous.storage;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Migration 8 to 9. */
public final class DatabaseMigrations$5 extends Migration {
  private final DatabaseMigrations migrations;

  public DatabaseMigrations$5(DatabaseMigrations migrations) {
    // Room uses it only for an upgrade from version 8 to version 9.
    super(8, 9);
    this.migrations = migrations;
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    migrations.clearRpcCache(database);
  }
}
