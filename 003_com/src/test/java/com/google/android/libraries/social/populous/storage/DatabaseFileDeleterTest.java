/*
 * Tests the deleter that clears expired data from people-cache databases other than those it is
 * told to keep. fill writes one cache-info row, one contact, one token and two lookup rows, one 30
 * hours old and one 2 hours old, into a named database and closes it; state reopens the database
 * and reports four values in one string. The test fills three databases, runs the deleter with a
 * 24-hour limit and the session's own file excluded, then compares the state of each.
 */
package com.google.android.libraries.social.populous.storage;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.database.Cursor;
import com.google.android.libraries.phenotype.client.PhenotypeFlag;
import com.google.android.libraries.social.populous.config.NewsConfigs;
import com.google.android.libraries.social.populous.core.AutoValue_ClientVersion;
import com.google.android.libraries.social.populous.dependencies.logger.ClearcutLoggerFactoryImpl;
import com.google.android.libraries.social.populous.logging.AndroidMetricModule;
import com.google.android.libraries.social.populous.logging.LogContext;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.common.base.Ticker;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.MoreExecutors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The people cache clean-up AutocompleteBase runs when the share picker's autocomplete starts:
 * the other people-cache databases lose what is older than the TTL, the session's own is left alone.
 */
@RunWith(host.ProgramTestRunner.class)
@Config(application = Application.class)
public final class DatabaseFileDeleterTest {
  /**
   * Fixed once when the class loads, so fill and state compare the exact same timestamps; OLD is
   * 30 hours back, past the 24-hour limit, and FRESH is 2 hours back, within it.
   */
  private static final long NOW = System.currentTimeMillis();
  private static final long OLD = NOW - TimeUnit.HOURS.toMillis(30);
  private static final long FRESH = NOW - TimeUnit.HOURS.toMillis(2);

  private final Application context = RuntimeEnvironment.getApplication();

  /**
   * Opens or creates the named database with a direct executor; each helper opens and closes its
   * own manager, so no handle is open while the deleter runs.
   */
  private RoomDatabaseManager open(String name, MetricLogger metricLogger) {
    return DatabaseManagerFactory.createInternal(context, name, metricLogger,
        MoreExecutors.newDirectExecutorService());
  }

  /** A cache filled at cacheTime with one contact, its token, an old and a fresh lookup result. */
  private void fill(String name, long cacheTime, MetricLogger metricLogger) {
    RoomDatabaseManager database = open(name, metricLogger);
    // rowid 1 keeps a single cache-info row whose last_updated is the cache time; state reads it
    // back by exact value.
    database.getWritableDatabase().execSQL(
        "INSERT INTO CacheInfo (rowid, last_updated, num_contacts) VALUES (1, ?, 1)",
        new Object[] {cacheTime});
    database.getWritableDatabase().execSQL(
        "INSERT INTO Contacts (id, affinity, type) VALUES (1, 0.5, 'PERSON')");
    database.getWritableDatabase().execSQL(
        "INSERT INTO Tokens (contact_id, value, affinity, field_type) VALUES (1, 'ann', 0.5, 'EMAIL')");
    // Two lookup rows with the keys "old" and "fresh", so state can show which of them survive by
    // key.
    database.getWritableDatabase().execSQL(
        "INSERT INTO RpcCache (type, key, timestamp) VALUES ('PERSON', 'old', ?)", new Object[] {OLD});
    database.getWritableDatabase().execSQL(
        "INSERT INTO RpcCache (type, key, timestamp) VALUES ('PERSON', 'fresh', ?)", new Object[] {FRESH});
    // Closed so that the deleter and later reads open the file anew.
    database.close();
  }

  /** "cache-info contacts tokens lookups" of a database. */
  private String state(String name, MetricLogger metricLogger) {
    RoomDatabaseManager database = open(name, metricLogger);
    StringBuilder state = new StringBuilder();
    // The first query maps last_updated to a word: 0 reads "cleared", OLD "old", FRESH "fresh",
    // and any other value gives null. The last query joins the remaining RpcCache keys in sorted
    // order, e.g. "fresh,old" when both remain.
    for (String query : new String[] {
        "SELECT CASE last_updated WHEN 0 THEN 'cleared' WHEN ? THEN 'old' WHEN ? THEN 'fresh' END"
            + " FROM CacheInfo",
        "SELECT COUNT(*) FROM Contacts", "SELECT COUNT(*) FROM Tokens",
        "SELECT group_concat(key) FROM (SELECT key FROM RpcCache ORDER BY key)"}) {
      // Only the first query has placeholders, bound to OLD and FRESH in that order; the others
      // get no arguments.
      Cursor cursor = database.query(query, query.contains("?") ? new Object[] {OLD, FRESH} : new Object[0]);
      cursor.moveToFirst();
      // A space goes before every value but the first, giving four space-separated fields; a null
      // value, such as group_concat over no rows, is appended as "null".
      state.append(state.length() == 0 ? "" : " ").append(cursor.getString(0));
      cursor.close();
    }
    database.close();
    return state.toString();
  }

  @Test
  public void otherAccountsCaches_loseExpiredData_ownCacheKept() {
    PhenotypeFlag.maybeInit(context);
    MetricLogger metricLogger = AndroidMetricModule.create$ar$class_merging$f72d6e0e_0(context,
        new ClearcutLoggerFactoryImpl(context),
        LogContext.create("me@example.com", NewsConfigs.getConfig(),
            new AutoValue_ClientVersion("test", "1", context.getPackageName(), 1)),
        () -> 0, Ticker.systemTicker());
    // The three file names differ only in the account part; the first is the one the deleter is
    // told to keep.
    String own = "peopleCache_me@example.com_com.google_1.db";
    String otherExpired = "peopleCache_you@example.com_com.google_1.db";
    String otherFresh = "peopleCache_him@example.com_com.google_1.db";
    // The own database is filled as old too, so its untouched state shows the exclusion at work
    // and not freshness.
    fill(own, OLD, metricLogger);
    fill(otherExpired, OLD, metricLogger);
    fill(otherFresh, FRESH, metricLogger);

    // As AutocompleteBase wires it: every people cache but the session's own, the flag's 24 hours.
    new DatabaseFileDeleter(context,
        new PopulousDatabaseFileDeleterFactory$$ExternalSyntheticLambda0(ImmutableList.of(own)),
        MoreExecutors.newDirectExecutorService(), metricLogger)
        .deleteFilesOlderThan(24, TimeUnit.HOURS);

    // Expired cache: marked never filled, contacts and tokens gone, old lookup gone.
    assertEquals("cleared 0 0 fresh", state(otherExpired, metricLogger));
    // Fresh cache: only the expired lookup result goes.
    assertEquals("fresh 1 1 fresh", state(otherFresh, metricLogger));
    // The session's own database is not touched.
    assertEquals("old 1 1 fresh,old", state(own, metricLogger));
  }
}
