/*
 * Room migration from schema 7 to 8 that runs the migrations object's step rebuilding the tokens
 * table.
 */
package com.google.android.libraries.social.populous.storage;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Migration 7 to 8. */
public final class DatabaseMigrations$4 extends Migration {
  private final DatabaseMigrations migrations;

  public DatabaseMigrations$4(DatabaseMigrations migrations) {
    // Room uses it only for an upgrade from version 7 to version 8.
    super(7, 8);
    this.migrations = migrations;
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    migrations.rebuildTokens(database);
  }
}
