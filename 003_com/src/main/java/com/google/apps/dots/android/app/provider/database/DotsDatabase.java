/*
 * Opens a SQLite database for each account through SQLiteOpenHelper, named from the account, the
 * schema version and the server type. The static getDatabase first lets processOldDatabases rename
 * or delete older database files, then opens the database once so onCreate, onUpgrade or
 * onDowngrade runs, and deletes the file if the version still does not match afterwards. A new
 * database gets every table in the tables list, then its indices, then its triggers. Any version
 * change instead rebuilds each table and copies over the columns the old and new schemas share.
 * The instance getDatabase lazily wraps the writable database in a DotsSqliteDatabase under a
 * lock.
 */
package com.google.apps.dots.android.app.provider.database;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;
import android.text.TextUtils;

import com.google.apps.dots.android.app.DotsDepend;
import com.google.apps.dots.android.app.preference.LocalPreferences;
import com.google.apps.dots.android.app.util.AndroidUtil;
import com.google.apps.dots.android.app.util.Logd;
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

  /**
   * Used both in the file name and as the helper's schema version; changing it sends
   * processOldDatabases looking for older files and makes the helper run onUpgrade or onDowngrade.
   */
  public static final int DB_VERSION = 158;

  // Previous versions of the database that should be upgraded, not dropped.
  public static final int DB_FIRST_UPGRADABLE_VERSION_CURRENTS = 158;
  /**
   * For Currents the first upgradable version equals DB_VERSION (158), and the search below starts
   * at 157, so an older Currents file is always deleted. A Magazines file at version 134 or newer
   * is renamed and upgraded.
   */
  public static final int DB_FIRST_UPGRADABLE_VERSION_MAGAZINES = 134;

  /**
   * Table names used by callers; "posts" here matches PostsTable.TABLE_NAME.
   */
  public static interface Tables {
    public static final String APP_FAMILIES = "appFamilies";
    public static final String EDITIONS = "editions";
    public static final String POSTS = "posts";
    public static final String SUBSCRIPTIONS = "subscriptions";
    public static final String BREAKING_STORY_SUBSCRIPTIONS = "breaking_story_subscriptions";
    public static final String CONTENT_STATE = "content_state";
    public static final String ANALYTICS_EVENTS = "analytics_events";
  }

  public static interface PrimaryKeys {
    public static final Columns APP_FAMILIES = AppFamilyTable.PRIMARY_KEY;
    public static final Columns EDITIONS = EditionTable.PRIMARY_KEY;
    public static final Columns POSTS = PostsTable.PRIMARY_KEY;
    public static final Columns SUBSCRIPTIONS = SubscriptionsTable.PRIMARY_KEY;
    public static final Columns BREAKING_STORY_SUBSCRIPTIONS = BreakingStorySubscriptionsTable.PRIMARY_KEY;
    public static final Columns CONTENT_STATE = ContentStateTable.PRIMARY_KEY;
    public static final Columns ANALYTICS_EVENTS = AnalyticsEventsTable.PRIMARY_KEY;
  }

  private final Context context;
  /**
   * Created on first use by getDatabase while holding dbAcquireLock, and closed in finalize.
   */
  private DotsSqliteDatabase db;
  private final Object dbAcquireLock = new Object();
  /**
   * List order is the order in which tables are created, renamed and copied back.
   */
  private final List<DotsTable> tables = Lists.<DotsTable>newArrayList(
      new AnalyticsEventsTable(),
      new AppFamilyTable(),
      new ContentStateTable(),
      new EditionTable(),
      new PostsTable(),
      new SubscriptionsTable(),
      new BreakingStorySubscriptionsTable());

  /**
   * Enables write ahead logging on API level 16 and above.
   */
  @SuppressLint("NewApi")
  private void maybeSetWriteAheadLoggingEnabled(boolean status) {
    // setWriteAheadLoggingEnabled exists only from API 16, so on older devices write-ahead logging
    // is not requested.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      setWriteAheadLoggingEnabled(status);
    }
  }

  /**
   * A null dbName gives an in-memory database, which SQLiteOpenHelper does not keep in a file.
   */
  private DotsDatabase(Application application, String dbName) {
    super(application, dbName, null, DB_VERSION);
    this.context = application.getApplicationContext();
    maybeSetWriteAheadLoggingEnabled(true);
  }

  public static DotsDatabase getDatabase(Application application, String accountName) {
    DotsDatabase database;
    if (accountName == null) {
      // Construct an in-memory database.
      database = new DotsDatabase(application, null);
    } else {
      // Has to run before the helper opens the file, so that a renamed older file is opened and
      // sent through onUpgrade instead of onCreate making an empty database.
      processOldDatabases(application, accountName);
      String dbName = getDatabaseNameForVersion(accountName, DB_VERSION);
      database = new DotsDatabase(application, dbName);
      SQLiteDatabase db = null;
      int dbVersion = 0;
      try {
        // Opening runs onConfigure and then onCreate, onUpgrade or onDowngrade as needed, so once
        // this returns the version should equal DB_VERSION.
        db = database.getWritableDatabase();
        dbVersion = db.getVersion();
        // Closes this probing connection only; the instance getDatabase opens the database again
        // later.
        db.close();
      } catch (Exception e) {
        // Couldn't get the database, fall down to the recovery statement below
        LOGD.w(e, "Error getting database");
      }
      // db stays null when opening threw. Deleting the file makes the next open of this helper
      // create the database from scratch through onCreate.
      if (db == null || dbVersion != DB_VERSION) {
        // The upgrade failed. Start over.
        LOGD.w("Database upgrade failed. Deleting.");
        File oldDbFile = getDatabaseFileForVersion(application, accountName, DB_VERSION);
        if (oldDbFile.exists()) {
          // Not much we can do if the delete returns false.
          oldDbFile.delete();
        }
      }
    }
    return database;
  }

  // Database name for a given account and version; non-prod server types get a suffix.
  public static String getDatabaseNameForVersion(String accountName, int version) {
    LocalPreferences localPrefs = DotsDepend.getInstance(LocalPreferences.class);
    // Account "acct", version 158 and server type "prod" give "currents_acct_158"; a server type
    // "test" gives "currents_acct_158_test"; a version of 0 or less leaves out the version part,
    // giving "currents_acct".
    return DotsDatabase.DB_NAME + "_" + accountName
        + (version > 0 ? "_" + version : "")
        + ("prod".equals(localPrefs.getServerType()) ? "" : "_" + localPrefs.getServerType());
  }

  /**
   * getDatabasePath resolves the name inside the app's own database directory.
   */
  public static File getDatabaseFileForVersion(Context context, String accountName, int version) {
    return context.getDatabasePath(getDatabaseNameForVersion(accountName, version));
  }

  /**
   * If no database with the current version exists, renames the most recent older database to the
   * current version when it is upgradable, or deletes it otherwise.
   */
  private static void processOldDatabases(Context context, String accountName) {
    String currentDbName = getDatabaseNameForVersion(accountName, DB_VERSION);
    File targetDbFile = context.getDatabasePath(currentDbName);
    // Creates the database directory on first run so it can be listed; listFiles can still return
    // null, and that case is handled below.
    targetDbFile.getParentFile().mkdirs();

    File[] files = targetDbFile.getParentFile().listFiles();
    Set<String> filesSet = Sets.newHashSet();

    if (files != null) {
      for (File file : files) {
        LOGD.d("Found file " + file.getAbsolutePath() + ", " + file.getName());
        filesSet.add(file.getName());
      }
    }

    // When a file with the current name already exists, no file is renamed or deleted.
    if (!filesSet.contains(currentDbName)) {
      // A properly versioned database with the current version number isn't present.
      Pattern dbVersionRegex = Pattern.compile(
          String.format("(%s_%s_)(\\d+)(.*)", DB_NAME, accountName));

      int firstUpgradableVersion =
          DotsDepend.getInstance(AndroidUtil.class).isMagazines() ? DB_FIRST_UPGRADABLE_VERSION_MAGAZINES
                  : DB_FIRST_UPGRADABLE_VERSION_CURRENTS;
      boolean userIsUsingDb = false;

      // Loop from the most recent version to the least recent and stop at the first
      // database found. It is upgraded if its version is at least firstUpgradableVersion,
      // otherwise it is deleted.
      for (int currentDbVersion = DB_VERSION - 1; currentDbVersion >= 0; currentDbVersion--) {
        String dbNameForCurrentVersion =
            getDatabaseNameForVersion(accountName, currentDbVersion);
        if (filesSet.contains(dbNameForCurrentVersion)) {
          // Example for Magazines: if the newest file found is version 140, then 140 >= 134 and it
          // is upgraded; if it is version 120, it is deleted.
          boolean upgrade = !userIsUsingDb && currentDbVersion >= firstUpgradableVersion;
          userIsUsingDb |= upgrade;
          LOGD.d("Will %s %s", (upgrade ? "upgrade" : "delete"), dbNameForCurrentVersion);
          for (File file : files) {
            Matcher matcher = dbVersionRegex.matcher(file.getName());
            if (matcher.matches()
                && (!upgrade || String.valueOf(currentDbVersion).equals(matcher.group(2)))) {
              if (upgrade) {
                // Replaces only the version digits and keeps the rest, so "currents_acct_140-wal"
                // becomes "currents_acct_158-wal" and side files follow the main file.
                File renamedFile = new File(file.getParent(),
                    matcher.replaceAll("$1" + DB_VERSION + "$3"));
                LOGD.d("Renaming %s to %s", file.getName(), renamedFile);
                file.renameTo(renamedFile);
              } else {
                file.delete();
              }
            }
          }
          // Only the newest version present decides between upgrade and delete. On upgrade only
          // that version's files were renamed; on delete every matching file was deleted.
          return;
        }
      }
    }
  }

  @Override
  public void onCreate(SQLiteDatabase db) {
    // Runs only when the file has no schema yet, either brand new or recreated after the delete in
    // getDatabase.
    startFresh(db);
  }

  @Override
  public void onConfigure(SQLiteDatabase db) {
    // SQLiteOpenHelper calls this on every open, before onCreate, onUpgrade or onDowngrade.
    DotsSqliteDatabase.onConfigureDb(db);
  }

  /**
   * Tables come first because the indices refer to them, and triggers come last; the needsSync
   * preference is set to true because a new database holds no content.
   */
  private void startFresh(SQLiteDatabase db) {
    createTables(db);
    createIndices(db);
    createTriggers(db);
    DotsDepend.getInstance(LocalPreferences.class).setBoolean("needsSync", true);
  }

  private void createTables(SQLiteDatabase db) {
    for (DotsTable table : tables) {
      table.getCreationSql().execute(db);
    }
  }

  private void createIndices(SQLiteDatabase db) {
    EditionTable.getAppFamilyIndexSql().execute(db);
    PostsTable.getApplicationIdIndexSql().execute(db);
    PostsTable.getSectionIdIndexSql().execute(db);
    PostsTable.getPostExternalUrlIndexSql().execute(db);
    PostsTable.getPostExternalResolvedUrlIndexSql().execute(db);
  }

  private void createTriggers(SQLiteDatabase db) {
    PostsTable.getVersionTriggerSql().execute(db);
  }

  /**
   * With the "temp_" prefix, "posts" becomes "temp_posts" while the table is being rebuilt.
   */
  private static String makeTempName(String name) {
    return "temp_" + name;
  }

  private static List<String> getColumnNames(SQLiteDatabase db, String table) {
    Cursor cursor = null;
    List<String> result = Lists.newArrayList();
    try {
      // A limit of "1" means only the column names are needed; if the query fails, for example
      // because the table is missing, an empty list is returned.
      cursor = db.query(table, null, null, null, null, null, null, "1");
      result.addAll(Arrays.asList(cursor.getColumnNames()));
    } catch (Exception e) {
      // keep the empty list.
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return result;
  }

  private static boolean hasTable(SQLiteDatabase db, String table) {
    Cursor cursor = null;
    boolean result = false;
    try {
      // Looks for a table entry in sqlite_master; any failure counts as the table being absent.
      cursor = db.query(
          "SQLITE_MASTER", new String[] { "name" }, "name=? and type='table'",
          new String[] { table }, null, null, null, "1");
      result = (cursor.getCount() > 0);
    } catch (Exception e) {
      // keep false;
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
    return result;
  }

  /**
   * Recreate tables and copy-over columns present in both old and new tables.
   */
  private void recreateAndCopy(SQLiteDatabase db) {
    // Only tables that were renamed here are copied back, so tables new to the schema start empty.
    Set<String> renamedTables = Sets.newHashSet();
    for (DotsTable table : tables) {
      if (hasTable(db, table.getName())) {
        String tempName = makeTempName(table.getName());
        // Drops any temp table left from an earlier attempt first; otherwise the rename would fail
        // on a name clash.
        new SqlSequence()
            .add("DROP TABLE IF EXISTS %s;", tempName)
            .add("ALTER TABLE %s RENAME TO %s;", table.getName(), tempName)
            .execute(db);
        renamedTables.add(tempName);
      } else {
        LOGD.d("Table %s not present in the old schema.", table.getName());
      }
    }
    createTables(db);
    createIndices(db);
    for (DotsTable table : tables) {
      String tempName = makeTempName(table.getName());
      if (renamedTables.contains(tempName)) {
        List<String> oldColumns = getColumnNames(db, tempName);
        List<String> newColumns = getColumnNames(db, table.getName());
        // Keeps the old columns, in their old order, that also exist in the new table. Example:
        // old (postId, sectionId, obsolete) and new (postId, sectionId, appId) copy
        // "postId,sectionId"; obsolete is dropped and appId takes its default.
        oldColumns.retainAll(newColumns);
        String cols = TextUtils.join(",", oldColumns);
        LOGD.d("Copying columns %s from %s to %s", cols, tempName, table.getName());
        new SqlSequence()
            .add("INSERT INTO %s (%s) SELECT %s FROM %s;",
                table.getName(), cols, cols, tempName)
            .add("DROP TABLE IF EXISTS %s;", tempName)
            .execute(db);
      }
    }
    // Triggers come last, after the data has been copied back, the same order startFresh uses.
    createTriggers(db);
  }

  @Override
  public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    LOGD.d("Attempting database upgrade from %d", oldVersion);
    // Every upgrade uses the same rebuild-and-copy; oldVersion is only logged, and there are no
    // migrations for particular versions.
    recreateAndCopy(db);
  }

  @Override
  public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    LOGD.d("Attempting database downgrade from %d", oldVersion);
    // A downgrade is handled the same way, by keeping only the columns the current schema still
    // has.
    recreateAndCopy(db);
  }

  /**
   * Copies the current database to the SD card.
   * <p>
   * On failure only a warning is logged.
   */
  public void dumpDb(String tag) {
    // The tag becomes the file name, so tag "debug" writes "/mnt/sdcard/debug.sqlite".
    String dstPath = "/mnt/sdcard/" + tag + ".sqlite";
    // Opens the database first if it is not open yet.
    String srcPath = getDatabase().getPath();

    LOGD.i("Copying db from: %s to %s", srcPath, dstPath);

    try (FileInputStream iStream = new FileInputStream(srcPath);
        FileOutputStream oStream = new FileOutputStream(dstPath)) {
      ByteStreams.copy(iStream, oStream);
    } catch (IOException ioe) {
      LOGD.w("Failed to copy db", ioe);
    }
  }

  public DotsSqliteDatabase getDatabase() {
    // The lock makes concurrent first calls share one wrapper instead of each creating its own.
    synchronized (dbAcquireLock) {
      if (db == null) {
        db = new DotsSqliteDatabase(getWritableDatabase(), context);
      }
    }
    return db;
  }

  @Override
  protected void finalize() throws Throwable {
    // Closes the wrapped database when the helper is garbage-collected.
    if (db != null) {
      db.close();
    }
    super.finalize();
  }
}
