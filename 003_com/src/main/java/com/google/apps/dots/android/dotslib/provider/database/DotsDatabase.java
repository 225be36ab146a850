/*
 * Opens the per-account SQLite database named by getDatabaseNameForVersion. getDatabase first runs
 * processOldDatabases, which renames the newest upgradable older file to the current name or
 * deletes the account's versioned files. It then opens the database and deletes the file if
 * opening fails or ends at the wrong version. Creation builds tables, then indices, then triggers,
 * and sets "needsSync". Upgrade and downgrade both rename each existing table to temp_, recreate
 * the schema and copy the shared columns back. The DotsSqliteDatabase wrapper is built lazily
 * under dbAcquireLock.
 */
package com.google.apps.dots.android.dotslib.provider.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.text.TextUtils;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.dotslib.util.Logd;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.common.io.ByteStreams;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DotsDatabase extends SQLiteOpenHelper {

  private static final Logd LOGD = Logd.get(DotsDatabase.class);

  public static final String DB_NAME = "currents";
  public static final int DB_VERSION = 170;
  /**
   * For Currents this equals DB_VERSION, so no older file ever qualifies for renaming in
   * processOldDatabases. For Magazines, files from version 134 to 169 can be carried forward.
   */
  public static final int DB_FIRST_UPGRADABLE_VERSION_CURRENTS = DB_VERSION;
  public static final int DB_FIRST_UPGRADABLE_VERSION_MAGAZINES = 134;
  /**
   * Guards the lazy creation of db in getDatabase, so concurrent callers build only one wrapper.
   */
  private final Object dbAcquireLock = new Object();

  public interface Tables {
    String ANALYTICS_EVENTS = "analytics_events";
    String APP_FAMILIES = "appFamilies";
    String CONTENT_STATE = "content_state";
    String EDITIONS = "editions";
    String POSTS = "posts";
    String SUBSCRIPTIONS = "subscriptions";
    String BREAKING_STORY_SUBSCRIPTIONS = "breaking_story_subscriptions";
  }

  public interface PrimaryKeys {
    Columns ANALYTICS_EVENTS = AnalyticsEventsTable.PRIMARY_KEY;
    Columns APP_FAMILIES = AppFamilyTable.PRIMARY_KEY;
    Columns CONTENT_STATE = ContentStateTable.PRIMARY_KEY;
    Columns EDITIONS = EditionTable.PRIMARY_KEY;
    Columns POSTS = PostsTable.PRIMARY_KEY;
    Columns SUBSCRIPTIONS = SubscriptionsTable.PRIMARY_KEY;
    Columns BREAKING_STORY_SUBSCRIPTIONS = BreakingStorySubscriptionsTable.PRIMARY_KEY;
  }

  // Context used to get DB paths
  private final Context appContext;

  // Database instance which provides high-level DB functions.
  private DotsSqliteDatabase db;

  /**
   * This order decides both the order of table creation and the order of the copy in
   * recreateAndCopy.
   */
  private final List<DotsTable> tables = Lists.newArrayList(
      new AnalyticsEventsTable(),
      new AppFamilyTable(),
      new ContentStateTable(),
      new EditionTable(),
      new PostsTable(),
      new SubscriptionsTable(),
      new BreakingStorySubscriptionsTable());

  /**
   * A null name gives SQLiteOpenHelper an in-memory database with no file.
   */
  private DotsDatabase(Context context, String accountHash) {
    super(context, accountHash, null, DB_VERSION);
    this.appContext = context.getApplicationContext();
    // setWriteAheadLoggingEnabled exists only from API 16, so older devices keep the default
    // journal mode.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      setWriteAheadLoggingEnabled(true);
    }
  }

  public static DotsDatabase getDatabase(Context context, String accountHash) {
    DotsDatabase mostRecent;
    // Without an account hash there are no account files to migrate or check, so the in-memory
    // helper is returned directly.
    if (accountHash == null) {
      mostRecent = new DotsDatabase(context, null);
    } else {
      processOldDatabases(context, accountHash);
      String dbName = getDatabaseNameForVersion(accountHash, DB_VERSION);
      mostRecent = new DotsDatabase(context, dbName);
      SQLiteDatabase db = null;
      int version = 0;
      try {
        // Opening runs onCreate, onUpgrade or onDowngrade as needed. Any exception is caught and
        // leaves db null, which the check below treats as a failure.
        db = mostRecent.getWritableDatabase();
        version = db.getVersion();
      } catch (Exception e) {
        LOGD.w(e, "Error getting database");
      }

      // A null db or a version other than DB_VERSION means the open or migration did not finish,
      // so the current-version file is removed.
      if (db == null || version != DB_VERSION) {
        LOGD.w("Database upgrade failed. Deleting.");
        if (db != null) {
          db.close();
          // TODO: Also delete the journal files.
        }
        File dbFile = getDatabaseFileForVersion(context, accountHash, DB_VERSION);
        if (dbFile.exists()) {
          dbFile.delete();
        }
      }
    }

    return mostRecent;
  }

  /**
   * For example, hash "abc" at version 170 gives "currents_abc_170" on the "prod" server and
   * "currents_abc_170_test" for server type "test". Version 0 drops the number and gives
   * "currents_abc".
   */
  public static String getDatabaseNameForVersion(String accountHash, int version) {
    LocalPreferences localPreferences = DotsDepend.prefs();
    return DotsDatabase.DB_NAME + '_' + accountHash
        + (version > 0 ? "_" + version : "")
        + ("prod".equals(localPreferences.getServerType()) ? "" :
            "_" + DotsDepend.prefs().getServerType());
  }

  public static File getDatabaseFileForVersion(Context context, String accountHash, int version) {
    return context.getDatabasePath(getDatabaseNameForVersion(accountHash, version));
  }

  /**
   * Ensures that when an old database exists, it is upgraded (if needed).
   * <p/>
   * Only the most recent older version found is considered. If it is upgrade-able, the account's
   * versioned database files are renamed to the current version; otherwise they are deleted.
   */
  private static void processOldDatabases(Context context, String accountHash) {
    String currentDbName = getDatabaseNameForVersion(accountHash, DB_VERSION);
    File currentDbFile = context.getDatabasePath(currentDbName);
    // mkdirs makes sure the database directory exists before it is listed. listFiles can still
    // return null, and that case is handled below.
    currentDbFile.getParentFile().mkdirs();
    File[] files = currentDbFile.getParentFile().listFiles();

    Set<String> fileListStrings = Sets.newHashSet();
    if (files != null) {
      for (File fr : files) {
        LOGD.d("Found file " + fr.getAbsolutePath() + ", " + fr.getName());
        fileListStrings.add(fr.getName());
      }
    }

    // If the current-version file already exists, old files are left untouched.
    if (fileListStrings.contains(currentDbName)) {
      return;
    }

    // Group 1 is the account prefix, group 2 the version digits and group 3 any suffix. For
    // example "currents_abc_150-journal" splits into "currents_abc_", "150" and "-journal".
    Pattern uninstPattern =
        Pattern.compile(String.format("(%s_%s_)(\\d+)(.*)", DB_NAME, accountHash));

    int firstUpgradableVersion = DB_FIRST_UPGRADABLE_VERSION_CURRENTS;
    if (DotsDepend.isMagazines()) {
      firstUpgradableVersion = DB_FIRST_UPGRADABLE_VERSION_MAGAZINES;
    }
    boolean foundSomethingToUpgrade = false;
    // Scans from the newest older version downward. Version 0 maps to the unversioned name, which
    // the pattern cannot match because it needs a version number.
    for (int oldVersion = DB_VERSION - 1; oldVersion >= 0; oldVersion--) {
      String oldDbName = getDatabaseNameForVersion(accountHash, oldVersion);
      if (fileListStrings.contains(oldDbName)) {
        // A version at or above the first upgradable one is renamed; anything older is deleted.
        // For example, Magazines with currents_abc_150 renames it, while currents_abc_120 is
        // deleted.
        boolean shouldBeUpgraded = !foundSomethingToUpgrade && oldVersion >= firstUpgradableVersion;
        foundSomethingToUpgrade = foundSomethingToUpgrade || shouldBeUpgraded;
        LOGD.d("Will %s %s", shouldBeUpgraded ? "upgrade" : "delete", oldDbName);
        // files is non-null here, since fileListStrings is only filled from it. An upgrade renames
        // only oldVersion's files; a delete removes every versioned file of this account.
        for (File fr : files) {
          Matcher matcher = uninstPattern.matcher(fr.getName());
          if (matcher.matches()
              && (!shouldBeUpgraded || String.valueOf(oldVersion).equals(matcher.group(2)))) {
            if (shouldBeUpgraded) {
              File newFile = new File(fr.getParent(),
                  matcher.replaceAll("$1" + DB_VERSION + "$3"));
              LOGD.d("Renaming %s to %s", fr.getName(), newFile);
              fr.renameTo(newFile);
            } else {
              fr.delete();
            }
          }
        }
        // Only the newest older version found is acted on.
        return;
      }
    }
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    startFresh(db);
  }

  @Override
  public void onConfigure(SQLiteDatabase db) {
    DotsSqliteDatabase.onConfigureDb(db);
  }

  /**
   * Tables come first because the indices and the trigger refer to them.
   */
  private void startFresh(SQLiteDatabase db) {
    createTables(db);
    createIndices(db);
    createTriggers(db);
    DotsDepend.prefs().setBoolean("needsSync", true);
  }

  private void createTables(SQLiteDatabase db) {
    for (DotsTable table : tables) {
      // getCreationSql drops the table before creating it, so running this on a populated database
      // discards its rows.
      table.getCreationSql().execute(db);
    }
  }

  private void createIndices(SQLiteDatabase db) {
    EditionTable.getAppFamilyIndexSql().execute(db);
    PostsTable.getApplicationIdIndexSql().execute(db);
    PostsTable.getSectionIdIndexSql().execute(db);
    PostsTable.getPostExternalUrlIndexSql().execute(db);
    PostsTable.getPostExternalResolvedUrlIndexSql().execute(db);
    PostsTable.getPostExternalCreatedTimeIndexSql().execute(db);
  }

  private void createTriggers(SQLiteDatabase db) {
    PostsTable.getVersionTriggerSql().execute(db);
  }

  private static String makeTempName(String s) {
    return "temp_" + s;
  }

  /**
   * Reads at most one row only to learn the column names. Any failure, such as a missing table,
   * yields an empty list.
   */
  private static List<String> getColumnNames(SQLiteDatabase db, String tableName) {
    List<String> ret = Lists.newArrayList();
    Cursor c = null;
    try {
      c = db.query(tableName, null, null, null, null, null, null, "1");
      ret.addAll(Arrays.asList(c.getColumnNames()));
    } catch (Exception e) {
      // Doesn't exist
    } finally {
      if (c != null) {
        c.close();
      }
    }
    return ret;
  }

  private static boolean hasTable(SQLiteDatabase db, String tableName) {
    Cursor c = null;
    try {
      c = db.query("SQLITE_MASTER", new String[] { "name" }, "name=? and type='table'",
          new String[] { tableName }, null, null, null, "1");
      return c.getCount() > 0;
    } catch (Exception e) {
      return false;
    } finally {
      if (c != null) {
        c.close();
      }
    }
  }

  /**
   * Tables absent from the old schema are created empty and skipped during the copy.
   */
  private void recreateAndCopy(SQLiteDatabase db) {
    Set<String> tempTables = Sets.newHashSet();
    for (DotsTable table : tables) {
      if (hasTable(db, table.getName())) {
        String destinationTempName = makeTempName(table.getName());
        // A temp table left over from an interrupted run is dropped first, so the rename cannot
        // collide with it.
        new SqlSequence()
            .add("DROP TABLE IF EXISTS %s;", destinationTempName)
            .add("ALTER TABLE %s RENAME TO %s;", table.getName(), destinationTempName)
            .execute(db);
        tempTables.add(destinationTempName);
      } else {
        LOGD.d("Table %s not present in the old schema.", table.getName());
      }
    }
    createTables(db);
    // The new indices exist before the copy, so the copied rows are indexed as they are inserted.
    createIndices(db);

    for (DotsTable table : tables) {
      String destinationTempName = makeTempName(table.getName());
      if (tempTables.contains(destinationTempName)) {
        List<String> availableColumns = getColumnNames(db, destinationTempName);
        // Only columns present in both schemas are copied. For example, old columns a,b,c and new
        // columns a,c,d copy "a,c", leaving d at its default.
        availableColumns.retainAll(getColumnNames(db, table.getName()));
        String columns = TextUtils.join(",", availableColumns);
        LOGD.d("Copying columns %s from %s to %s",
            columns, destinationTempName, table.getName());
        new SqlSequence()
            .add("INSERT INTO %s (%s) SELECT %s FROM %s;",
                table.getName(), columns, columns, destinationTempName)
            .add("DROP TABLE IF EXISTS %s;", destinationTempName)
            .execute(db);
      }
    }
    // The trigger is added after the copy, so it does not fire for the copied rows.
    createTriggers(db);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    LOGD.d("Attempting database upgrade from %d", oldVersion);
    // The same full rebuild runs whatever the old and new versions are.
    recreateAndCopy(db);
  }

  @Override
  public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    LOGD.d("Attempting database downgrade from %d", oldVersion);
    // Downgrades reuse the upgrade path, keeping only the columns the new schema still has.
    recreateAndCopy(db);
  }

  /** Copies the database file to the SD card. */
  public void dumpDb(String copyName) {
    // The copy goes to a fixed path with a ".sqlite" extension, overwriting any earlier copy of
    // the same name.
    String copyDbPath = "/mnt/sdcard/" + copyName + ".sqlite";
    // getDatabase opens the database if it is not already open.
    String sourceDbPath = getDatabase().getPath();
    LOGD.i("Copying db from: %s to %s", sourceDbPath, copyDbPath);

    try (FileInputStream input = new FileInputStream(sourceDbPath);
        FileOutputStream output = new FileOutputStream(copyDbPath)) {
      ByteStreams.copy(input, output);
    } catch (IOException e) {
      LOGD.w("Failed to copy db", e);
    }
  }

  public DotsSqliteDatabase getDatabase() {
    synchronized (dbAcquireLock) {
      if (db == null) {
        // getWritableDatabase may run the create or migration callbacks on this first call.
        db = new DotsSqliteDatabase(getWritableDatabase(), appContext);
      }
    }
    return db;
  }

  @Override
  protected void finalize() throws Throwable {
    // Closes the wrapper only if getDatabase ever created it.
    if (db != null) {
      db.close();
    }
    super.finalize();
  }
}
