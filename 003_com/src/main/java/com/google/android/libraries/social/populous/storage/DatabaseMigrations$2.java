/*
 * Room migration from schema 5 to 6 that runs the migrations object's step adding a column to the
 * cache info table.
 */
package com.google.android.libraries.social.populous.storage;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Migration 5 to 6. */
public final class DatabaseMigrations$2 extends Migration {
  private final DatabaseMigrations migrations;

  public DatabaseMigrations$2(DatabaseMigrations migrations) {
    // Room uses it only for an upgrade from version 5 to version 6.
    super(5, 6);
    this.migrations = migrations;
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    migrations.addAffinityResponseContext(database);
  }
}
