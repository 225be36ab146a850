/*
 * Records Clearcut events in SQLite and answers how many rows each distinct (log source, event
 * code, package) triple has for an account, with cleanup by account list, by age and in full.
 * Every public method wraps its SQL in run, so a thrown exception becomes a failed future instead
 * of escaping to the caller. The account column is always written and queried through
 * GrowthDbHelper.accountKey, so counts and cleanups match rows the same way inserts keyed them.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import android.content.ContentValues;
import android.database.Cursor;

import com.google.android.libraries.clock.impl.SystemClockImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.ClearcutEventsStore;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.identity.growth.proto.Promotion$ClearcutEvent;
import com.google.identity.growth.proto.Promotion$ClearcutEvent$Builder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The Clearcut events of each account in GrowthDbHelper's clearcut_events table, one row per
 * report. Each call runs on the caller's thread and returns a done future.
 */
public final class SqliteClearcutEventsStore implements ClearcutEventsStore {
  public final GrowthDbHelper growthDbHelper;
  /**
   * Stamps the rows that addEvent writes; cleanupEventsBeforeTimestampMs later compares against
   * these stamps.
   */
  private final SystemClockImpl clock;

  public SqliteClearcutEventsStore(GrowthDbHelper growthDbHelper, SystemClockImpl clock) {
    this.growthDbHelper = growthDbHelper;
    this.clock = clock;
  }

  /**
   * Runs the work at once; any Exception, including a SQLite error, becomes a failed future, while
   * an Error still propagates to the caller.
   */
  private static ListenableFuture run(Callable work) {
    try {
      return Futures.immediateFuture(work.call());
    } catch (Exception e) {
      return Futures.immediateFailedFuture(e);
    }
  }

  @Override
  public ListenableFuture addEvent(String accountName, Promotion$ClearcutEvent event) {
    return run(() -> {
      ContentValues values = new ContentValues();
      values.put("account", GrowthDbHelper.accountKey(accountName));
      values.put("log_source", event.logSource_);
      values.put("event_code", event.eventCode_);
      values.put("package_name", event.bundleIdentifier_);
      values.put("timestamp_ms", clock.currentTimeMillis());
      // Android's insert returns the new row ID, or -1 on failure without throwing, so a failed
      // write still gives a successful future holding -1.
      return growthDbHelper.getWritableDatabase().insert(GrowthDbHelper.CLEARCUT_EVENTS_TABLE, null, values);
    });
  }

  /**
   * Groups rows by the three columns, so each key is one distinct event mapped to its row count;
   * e.g. three rows with log source 5, code 7 and package p give one key mapped to 3. The
   * selection is spliced into the SQL text, so only fixed clauses with ? markers belong there,
   * with the values passed in args.
   */
  private Map<Promotion$ClearcutEvent, Integer> count(String selection, String[] args) {
    Map<Promotion$ClearcutEvent, Integer> counts = new HashMap<>();
    try (Cursor cursor = growthDbHelper.getReadableDatabase().rawQuery("SELECT log_source, event_code, package_name, COUNT(*) FROM clearcut_events WHERE " + selection + " GROUP BY log_source, event_code, package_name", args)) {
      while (cursor.moveToNext()) {
        Promotion$ClearcutEvent$Builder builder = (Promotion$ClearcutEvent$Builder) Promotion$ClearcutEvent.DEFAULT_INSTANCE.createBuilder();
        // Needed before writing to builder.instance, so the fields are set on the builder's own
        // copy and not on the shared default instance.
        builder.copyOnWrite();
        Promotion$ClearcutEvent event = (Promotion$ClearcutEvent) builder.instance;
        event.logSource_ = cursor.getInt(0);
        event.eventCode_ = cursor.getInt(1);
        event.bundleIdentifier_ = cursor.getString(2);
        event.bitField0_ |= 7;
        counts.put((Promotion$ClearcutEvent) builder.build(), cursor.getInt(3));
      }
    }
    return counts;
  }

  @Override
  public ListenableFuture getAllEventsCounts(String accountName) {
    return run(() -> count("account = ?", new String[] {GrowthDbHelper.accountKey(accountName)}));
  }

  @Override
  public ListenableFuture getEventsCounts(String accountName, Iterable eventCodes) {
    return run(() -> {
      Map<Promotion$ClearcutEvent, Integer> counts = count("account = ?", new String[] {GrowthDbHelper.accountKey(accountName)});
      List<Integer> codes = new ArrayList<>();
      for (Object code : eventCodes) {
        codes.add((Integer) code);
      }
      // Filtering happens after the query, so the read still covers every event of the account;
      // the int code is boxed for contains, and an empty eventCodes leaves an empty map.
      counts.keySet().removeIf(event -> !codes.contains(event.eventCode_));
      return counts;
    });
  }

  @Override
  public ListenableFuture cleanupEventsForAccountsNotOnDevice(Collection accountNames) {
    return run(() -> {
      List<String> kept = new ArrayList<>();
      StringBuilder placeholders = new StringBuilder();
      for (Object accountName : accountNames) {
        kept.add(GrowthDbHelper.accountKey((String) accountName));
        placeholders.append(placeholders.length() == 0 ? "?" : ", ?");
      }
      // The signed-out user's events stay.
      kept.add("");
      // One more marker keeps the number of ? equal to kept's size; e.g. accounts a and b give "?,
      // ?, ?" bound to their keys plus "", and an empty collection gives "?", deleting every row
      // whose account isn't "".
      placeholders.append(placeholders.length() == 0 ? "?" : ", ?");
      return growthDbHelper.getWritableDatabase().delete(GrowthDbHelper.CLEARCUT_EVENTS_TABLE, "account NOT IN (" + placeholders + ")", kept.toArray(new String[0]));
    });
  }

  @Override
  public ListenableFuture cleanupEventsBeforeTimestampMs(long timestampMs) {
    // Only strictly older rows go: with 1000, a row stamped 999 is deleted and one stamped 1000
    // stays.
    return run(() -> growthDbHelper.getWritableDatabase().delete(GrowthDbHelper.CLEARCUT_EVENTS_TABLE, "timestamp_ms < ?", new String[] {String.valueOf(timestampMs)}));
  }

  @Override
  public ListenableFuture clearAll() {
    return run(() -> growthDbHelper.getWritableDatabase().delete(GrowthDbHelper.CLEARCUT_EVENTS_TABLE, null, null));
  }
}
