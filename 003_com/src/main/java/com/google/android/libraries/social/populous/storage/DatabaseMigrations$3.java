/*
 * Room migration from schema 6 to 7 that runs the migrations object's step creating the four
 * contextual candidate tables.
 */
package com.google.android.libraries.social.populous.storage;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/** Migration 6 to 7. */
public final class DatabaseMigrations$3 extends Migration {
  private final DatabaseMigrations migrations;

  public DatabaseMigrations$3(DatabaseMigrations migrations) {
    // Room uses it only for an upgrade from version 6 to version 7.
    super(6, 7);
    this.migrations = migrations;
  }

  @Override
  public void migrate(SupportSQLiteDatabase database) {
    migrations.addContextualCandidates(database);
  }
}
