// Stand-in for Room's RoomDatabase: a database opened over the platform SQLite. The generated
// subclass (<Database>_Impl) creates the tables and hands out the DAOs.
package androidx.room;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.CancellationSignal;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public abstract class RoomDatabase {
  private SQLiteOpenHelper openHelper;
  private Executor queryExecutor;
  private Executor transactionExecutor;

  private SupportSQLiteOpenHelper schemaHelper;

  /** The schema version the generated subclass creates (by default its open helper's). */
  protected int getVersion() {
    return schemaHelper().getVersion();
  }

  /** Creates every table of the schema (by default through the open helper). */
  protected void createAllTables(SupportSQLiteDatabase db) {
    schemaHelper().createAllTables(db);
  }

  /** Drops every table of the schema (by default through the open helper). */
  protected void dropAllTables(SupportSQLiteDatabase db) {
    schemaHelper().dropAllTables(db);
  }

  private synchronized SupportSQLiteOpenHelper schemaHelper() {
    if (schemaHelper == null) {
      schemaHelper = createOpenHelper();
    }
    return schemaHelper;
  }

  /** The generated subclass's schema helper; subclasses that create their tables themselves have none. */
  protected SupportSQLiteOpenHelper createOpenHelper() {
    throw new UnsupportedOperationException("No open helper for " + getClass());
  }

  /** The tables tracked for changes. */
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, new HashMap<>(), new HashMap<>());
  }

  public List getAutoMigrations() {
    return new ArrayList<>();
  }

  public Set getRequiredAutoMigrationSpecs() {
    return new HashSet<>();
  }

  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    return new HashMap<>();
  }

  final void init(final Builder builder) {
    this.queryExecutor = builder.queryExecutor;
    this.transactionExecutor = builder.transactionExecutor;
    final int version = getVersion();
    openHelper =
        new SQLiteOpenHelper(builder.context, builder.name, null, version) {
          @Override
          public void onCreate(SQLiteDatabase db) {
            createAllTables(new SupportSQLiteDatabase(db));
            for (Callback callback : builder.callbacks) {
              callback.onCreate$ar$ds$88fdbd4c_0();
              callback.onCreate$ar$ds();
            }
          }

          @Override
          public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            migrate(db, oldVersion, newVersion, builder);
          }

          @Override
          public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            migrate(db, oldVersion, newVersion, builder);
          }
        };
  }

  private void migrate(SQLiteDatabase db, int from, int to, Builder builder) {
    SupportSQLiteDatabase database = new SupportSQLiteDatabase(db);
    List<Migration> path = findMigrationPath(builder.migrations, from, to);
    if (path != null) {
      // Unlike Room, no schema check follows the migrations, so a migration that leaves the tables
      // wrong is not caught here.
      for (Migration migration : path) {
        migration.migrate(database);
      }
      return;
    }
    boolean destructive =
        (from > to && builder.allowDestructiveMigrationOnDowngrade)
            || !builder.requireMigration
            || builder.migrationsNotRequiredFrom.contains(from);
    if (!destructive) {
      throw new IllegalStateException(
          "A migration from " + from + " to " + to + " was required but not found.");
    }
    dropAllTables(database);
    createAllTables(database);
    for (Callback callback : builder.callbacks) {
      callback.onDestructiveMigration$ar$ds();
    }
  }

  private static List<Migration> findMigrationPath(List<Migration> migrations, int from, int to) {
    // Downgrades get null here, so migrations that go down are never run, while Room also searches
    // downgrade paths.
    if (from >= to) {
      return from == to ? new ArrayList<>() : null;
    }
    List<Migration> path = new ArrayList<>();
    int current = from;
    while (current < to) {
      Migration best = null;
      for (Migration migration : migrations) {
        // With two migrations for the same versions, the first one added wins here; in Room, a
        // later one replaces the earlier.
        if (migration.startVersion == current && migration.endVersion <= to
            && (best == null || migration.endVersion > best.endVersion)) {
          best = migration;
        }
      }
      if (best == null) {
        return null;
      }
      path.add(best);
      current = best.endVersion;
    }
    return path;
  }

  public SupportSQLiteDatabase getWritableDatabase() {
    return new SupportSQLiteDatabase(openHelper.getWritableDatabase());
  }

  public Executor getQueryExecutor() {
    return queryExecutor;
  }

  public Executor getTransactionExecutor() {
    return transactionExecutor;
  }

  /** Room's check that a blocking call is not made inside a suspending transaction. */
  public void assertNotSuspendingTransaction() {}

  public void beginTransaction() {
    openHelper.getWritableDatabase().beginTransaction();
  }

  public void setTransactionSuccessful() {
    openHelper.getWritableDatabase().setTransactionSuccessful();
  }

  public void endTransaction() {
    openHelper.getWritableDatabase().endTransaction();
  }

  public void internalEndTransaction() {
    endTransaction();
  }

  public boolean inTransaction() {
    return openHelper.getWritableDatabase().inTransaction();
  }

  public FrameworkSQLiteStatement compileStatement(String sql) {
    return getWritableDatabase().compileStatement(sql);
  }

  public Cursor query(SupportSQLiteQuery query) {
    return query(query, null);
  }

  /**
   * There is no main-thread check here, while Room throws when a query runs on the main thread
   * without allowMainThreadQueries.
   */
  public Cursor query(SupportSQLiteQuery query, CancellationSignal signal) {
    return getWritableDatabase().query(query, signal);
  }

  public Cursor query(String sql, Object[] args) {
    return getWritableDatabase().query(new androidx.sqlite.db.SimpleSQLiteQuery(sql, args));
  }

  /** Runs the body in one transaction, committed only if it returns normally. */
  public void runInTransaction(Runnable body) {
    beginTransaction();
    try {
      body.run();
      setTransactionSuccessful();
    } finally {
      endTransaction();
    }
  }

  public <V> V runInTransaction(Callable<V> body) {
    beginTransaction();
    try {
      V result = body.call();
      setTransactionSuccessful();
      return result;
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      // A checked exception arrives wrapped in RuntimeException here, whereas Room rethrows the
      // body's exception unwrapped.
      throw new RuntimeException(e);
    } finally {
      endTransaction();
    }
  }

  public void close() {
    openHelper.close();
  }

  /** Builder of a database; {@link Room} makes one. */
  public static class Builder {
    final Context context;
    final Class<?> databaseClass;
    final String name;
    final List<Migration> migrations = new ArrayList<>();
    final List<Callback> callbacks = new ArrayList<>();
    Executor queryExecutor;
    public Executor transactionExecutor;
    public final Set<Integer> migrationsNotRequiredFrom = new HashSet<>();
    public boolean requireMigration = true;
    public boolean allowDestructiveMigrationOnDowngrade;

    Builder(Context context, Class<?> databaseClass, String name) {
      this.context = context;
      this.databaseClass = databaseClass;
      this.name = name;
    }

    public Builder setQueryExecutor(Executor executor) {
      this.queryExecutor = executor;
      return this;
    }

    public Builder addMigrations(Migration... migrations) {
      for (Migration migration : migrations) {
        this.migrations.add(migration);
      }
      return this;
    }

    public Builder addCallback(Callback callback) {
      callbacks.add(callback);
      return this;
    }

    public Builder fallbackToDestructiveMigration() {
      requireMigration = false;
      return this;
    }

    /** Recreates the database, instead of failing, when opened from one of these versions. */
    public Builder fallbackToDestructiveMigrationFrom(int... startVersions) {
      for (int version : startVersions) {
        migrationsNotRequiredFrom.add(version);
      }
      return this;
    }

    /** Creates the generated subclass, named after the database class with "_Impl". */
    public RoomDatabase build() {
      if (queryExecutor == null) {
        // Each build gets its own cached thread pool, where Room defaults to its shared IO
        // executor.
        queryExecutor = Executors.newCachedThreadPool();
      }
      if (transactionExecutor == null) {
        transactionExecutor = queryExecutor;
      }
      RoomDatabase database;
      // Unlike Room, build does not reject a start version given both to addMigrations and to
      // fallbackToDestructiveMigrationFrom.
      try {
        database =
            (RoomDatabase) Class.forName(databaseClass.getName() + "_Impl")
                .getDeclaredConstructor()
                .newInstance();
      } catch (ReflectiveOperationException e) {
        throw new RuntimeException("Cannot create an instance of " + databaseClass, e);
      }
      database.init(this);
      return database;
    }
  }

  /** Callbacks of a database's life. */
  public abstract static class Callback {
    public void onCreate$ar$ds$88fdbd4c_0() {}

    public void onCreate$ar$ds() {}

    public void onDestructiveMigration$ar$ds() {}
  }
}
