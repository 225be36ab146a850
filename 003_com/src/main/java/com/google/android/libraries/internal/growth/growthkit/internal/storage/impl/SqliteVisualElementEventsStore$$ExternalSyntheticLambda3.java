/*
 * Turns each record of a list into one visual_element_events row holding the account key, the
 * serialized event and the record's own timestamp, so the store's counts later group rows by those
 * bytes.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import android.content.ContentValues;

import com.google.android.libraries.internal.growth.growthkit.internal.storage.records.VisualElementEventRecord;
import com.google.android.libraries.storage.sqlite.SyncSqliteDatabase;
import com.google.android.libraries.storage.sqlite.SyncSqliteDatabase$Transaction;

import java.util.List;

/**
 * Writes the cached visual element event records into the visual_element_events table (the
 * event's bytes), in one transaction.
 */
public final class SqliteVisualElementEventsStore$$ExternalSyntheticLambda3 implements SyncSqliteDatabase$Transaction {
  public final List f$0;

  public SqliteVisualElementEventsStore$$ExternalSyntheticLambda3(List records) {
    this.f$0 = records;
  }

  @Override
  public final void execute(SyncSqliteDatabase db) {
    for (Object item : f$0) {
      VisualElementEventRecord record = (VisualElementEventRecord) item;
      ContentValues values = new ContentValues();
      values.put("account", GrowthDbHelper.accountKey(record.accountName));
      values.put("event", record.event.toByteArray());
      values.put("timestamp_ms", record.timestampMs);
      // Plain insert: writing the same list twice adds every row again and doubles those events'
      // counts.
      db.db.insert(GrowthDbHelper.VISUAL_ELEMENT_EVENTS_TABLE, null, values);
    }
  }
}
