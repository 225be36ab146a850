/*
 * Builds the Room database behind a DatabaseManager, file-backed by name or in memory when the
 * name is null. It attaches the shared executor and the five schema migrations, all built on one
 * DatabaseMigrations instance with a locale-aware token writer. It also sets the rules for when
 * Room may drop and recreate the database, plus a callback that counts creations and destructive
 * migrations.
 */
package com.google.android.libraries.social.populous.storage;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.android.libraries.social.populous.suggestions.matcher.AndroidTokenizer;

import java.util.Locale;
import java.util.concurrent.Executor;

/** A factory for creating {@link DatabaseManager}s. */
public final class DatabaseManagerFactory {
  /**
   * Each call returns a new database object that the caller must close, as DatabaseFileDeleter
   * does after each use.
   */
  public static RoomDatabaseManager createInternal(
      Context contextListener, String databaseName, final MetricLogger metricLogger, Executor executor) {
    int contextualCandidateId;
    Locale locale = Locale.getDefault();
    // The tokenizer takes the default locale at build time and reaches the migrations through
    // TokenWriterImpl.
    TokenWriterImpl manager = new TokenWriterImpl(new AndroidTokenizer(locale));
    DatabaseMigrations localDatabaseMigrations = new DatabaseMigrations(metricLogger, manager);
    RoomDatabase.Builder databaseBuilder;
    // A null name gives an in-memory database that is not kept on disk, so its creation callback
    // fires on every build.
    if (databaseName == null) {
      databaseBuilder = Room.inMemoryDatabaseBuilder(contextListener, RoomDatabaseManager.class);
    } else {
      databaseBuilder =
          Room.databaseBuilder(contextListener, RoomDatabaseManager.class, databaseName);
    }
    // When given, one executor serves both queries and transactions; with null, Room's own default
    // executors stay in place.
    if (executor != null) {
      databaseBuilder.setQueryExecutor(executor);
      databaseBuilder.transactionExecutor = executor;
    }
    Migration[] migrations =
        new Migration[] {
            new DatabaseMigrations$1(localDatabaseMigrations),
            new DatabaseMigrations$2(localDatabaseMigrations),
            new DatabaseMigrations$3(localDatabaseMigrations),
            new DatabaseMigrations$4(localDatabaseMigrations),
            new DatabaseMigrations$5(localDatabaseMigrations)
    };
    databaseBuilder.addMigrations(migrations);

    // Marks versions 1 to 4 as ones Room may recreate from: if no registered migration path starts
    // at one of them, the database is dropped and rebuilt instead of failing.
    int[] migrationList = {1, 2, 3, 4};
    int index = 0;
    while (index < 4) {
      contextualCandidateId = migrationList[index];
      databaseBuilder.migrationsNotRequiredFrom.add(contextualCandidateId);
      index += 1;
    }

    // From any other version a missing migration path makes Room throw, while any downgrade may
    // recreate the database.
    databaseBuilder.requireMigration = true;
    databaseBuilder.allowDestructiveMigrationOnDowngrade = true;
    databaseBuilder.addCallback(new RoomDatabase.Callback() {
      @Override
      public final void onCreate$ar$ds$88fdbd4c_0() {
        // The logger may be null here, so both callbacks check it before counting.
        if (metricLogger != null) {
          MetricLogger$_CC.$default$increment$ar$edu$fa0c841e_0(metricLogger, 61, AutocompleteExtensionLoggingIds.EMPTY);
        }
      }

      @Override
      public final void onDestructiveMigration$ar$ds() {
        if (metricLogger != null) {
            MetricLogger$_CC.$default$increment$ar$edu$fa0c841e_0(metricLogger, 62, AutocompleteExtensionLoggingIds.EMPTY);
        }
      }
    });
    // The builder was made for RoomDatabaseManager, so the built instance is of that type.
    return (RoomDatabaseManager) databaseBuilder.build();
  }
}
