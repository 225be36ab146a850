/*
 * Turns each record of a list into one clearcut_events row, mapping the event's log source, event
 * code and bundle identifier to columns and keeping the record's own timestamp rather than the
 * current time.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import android.content.ContentValues;

import com.google.android.libraries.internal.growth.growthkit.internal.storage.records.ClearcutEventRecord;
import com.google.android.libraries.storage.sqlite.SyncSqliteDatabase;
import com.google.android.libraries.storage.sqlite.SyncSqliteDatabase$Transaction;

import java.util.List;

/** Writes the cached Clearcut event records into the clearcut_events table, in one transaction. */
public final class SqliteClearcutEventsStore$$ExternalSyntheticLambda5 implements SyncSqliteDatabase$Transaction {
  public final List f$0;

  public SqliteClearcutEventsStore$$ExternalSyntheticLambda5(List records) {
    this.f$0 = records;
  }

  @Override
  public final void execute(SyncSqliteDatabase db) {
    for (Object item : f$0) {
      ClearcutEventRecord record = (ClearcutEventRecord) item;
      ContentValues values = new ContentValues();
      values.put("account", GrowthDbHelper.accountKey(record.accountName));
      values.put("log_source", record.event.logSource_);
      values.put("event_code", record.event.eventCode_);
      values.put("package_name", record.event.bundleIdentifier_);
      values.put("timestamp_ms", record.timestampMs);
      // Plain insert: writing the same list twice adds every row again, and the store's COUNT(*)
      // grouping then counts each event twice.
      db.db.insert(GrowthDbHelper.CLEARCUT_EVENTS_TABLE, null, values);
    }
  }
}
