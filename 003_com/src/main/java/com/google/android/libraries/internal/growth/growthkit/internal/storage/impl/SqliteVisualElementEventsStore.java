/*
 * Records visual element events as serialized bytes with a timestamp and answers, per account, how
 * many rows hold each distinct event, with cleanup by account list, by age and in full. Every
 * account value goes through GrowthDbHelper.accountKey, so inserts, counts and deletes match the
 * same rows.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import android.database.Cursor;

import com.google.android.libraries.internal.growth.growthkit.internal.storage.VisualElementEventsStore;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.identity.growth.proto.Promotion$VisualElementEvent;
import com.google.protobuf.GeneratedMessageLite;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The visual element events of each account in GrowthDbHelper's visual_element_events table, one
 * row per report (the event's bytes). Each call runs on the caller's thread and returns a done
 * future.
 */
public final class SqliteVisualElementEventsStore implements VisualElementEventsStore {
  public final GrowthDbHelper growthDbHelper;

  public SqliteVisualElementEventsStore(GrowthDbHelper growthDbHelper) {
    this.growthDbHelper = growthDbHelper;
  }

  /**
   * Runs the work at once; a thrown Exception becomes a failed future rather than reaching the
   * caller.
   */
  private static ListenableFuture run(Callable work) {
    try {
      return Futures.immediateFuture(work.call());
    } catch (Exception e) {
      return Futures.immediateFailedFuture(e);
    }
  }

  private Map<Promotion$VisualElementEvent, Integer> count(String accountName) throws Exception {
    Map<Promotion$VisualElementEvent, Integer> counts = new HashMap<>();
    // Grouping is by the stored bytes, so rows count together only when their serialized events
    // are byte-identical; e.g. three identical rows give one key mapped to 3.
    try (Cursor cursor = growthDbHelper.getReadableDatabase().rawQuery("SELECT event, COUNT(*) FROM visual_element_events WHERE account = ? GROUP BY event", new String[] {GrowthDbHelper.accountKey(accountName)})) {
      while (cursor.moveToNext()) {
        // A row that doesn't parse throws out of count and fails the whole future.
        counts.put(GeneratedMessageLite.parseFrom(Promotion$VisualElementEvent.DEFAULT_INSTANCE, cursor.getBlob(0)), cursor.getInt(1));
      }
    }
    return counts;
  }

  @Override
  public ListenableFuture getAllEventsCounts(String accountName) {
    return run(() -> count(accountName));
  }

  /** The counts of the given events (visual element events) only. */
  @Override
  public ListenableFuture getEventsCounts(String accountName, Iterable eventCodes) {
    return run(() -> {
      Map<Promotion$VisualElementEvent, Integer> counts = count(accountName);
      List<Object> events = new ArrayList<>();
      // Copied into a list because retainAll takes a Collection; keys stay only if equal to one of
      // the given events, so an empty iterable yields an empty map.
      for (Object event : eventCodes) {
        events.add(event);
      }
      counts.keySet().retainAll(events);
      return counts;
    });
  }

  @Override
  public ListenableFuture cleanupForAccountsNotOnDevice(Collection accountNames) {
    return run(() -> {
      List<String> kept = new ArrayList<>();
      StringBuilder placeholders = new StringBuilder();
      for (Object accountName : accountNames) {
        kept.add(GrowthDbHelper.accountKey((String) accountName));
        placeholders.append(placeholders.length() == 0 ? "?" : ", ?");
      }
      // The signed-out user's events stay.
      kept.add("");
      // One more ? for the kept "" key: accounts a and b give NOT IN (?, ?, ?), and no accounts
      // gives NOT IN (?), deleting every row whose account isn't "".
      placeholders.append(placeholders.length() == 0 ? "?" : ", ?");
      return growthDbHelper.getWritableDatabase().delete(GrowthDbHelper.VISUAL_ELEMENT_EVENTS_TABLE, "account NOT IN (" + placeholders + ")", kept.toArray(new String[0]));
    });
  }

  @Override
  public ListenableFuture cleanupEventsBeforeTimestampMs(long timestampMs) {
    // Strict less-than: with 1000, a row stamped 999 goes and one stamped 1000 stays.
    return run(() -> growthDbHelper.getWritableDatabase().delete(GrowthDbHelper.VISUAL_ELEMENT_EVENTS_TABLE, "timestamp_ms < ?", new String[] {String.valueOf(timestampMs)}));
  }

  @Override
  public ListenableFuture clearAll() {
    return run(() -> growthDbHelper.getWritableDatabase().delete(GrowthDbHelper.VISUAL_ELEMENT_EVENTS_TABLE, null, null));
  }
}
