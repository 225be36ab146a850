/*
 * Room migration from schema 4 to 5 that runs the migrations object's step adding the lookup cache
 * table.
 */
package com.google.android.libraries.social.populous.storage;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Migration 4 to 5. */
public final class DatabaseMigrations$1 extends Migration {
  private final DatabaseMigrations migrations;

  public DatabaseMigrations$1(DatabaseMigrations migrations) {
    // Room uses it only for an upgrade from version 4 to version 5.
    super(4, 5);
    this.migrations = migrations;
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    migrations.addRpcCache(database);
  }
}
