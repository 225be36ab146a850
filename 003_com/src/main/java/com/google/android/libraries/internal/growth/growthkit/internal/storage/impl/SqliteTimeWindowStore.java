/*
 * Stores each promotion's serialized bytes with a start and end timestamp, returns the promotions
 * whose window holds a given time, and deletes windows that ended before a cut-off. Each method
 * returns the future of the transaction it hands to the async database, so results and errors
 * arrive through that future.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.libraries.internal.growth.growthkit.internal.storage.TimeWindowStore;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.records.TimeWindowStoreRecord;
import com.google.android.libraries.storage.sqlite.SafeSQLiteDeleteQueryBuilder;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.identity.boq.growth.promoprovider.proto.PromoProvider$GetPromosResponse$Promotion;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.List;

/**
 * The success monitoring windows in GrowthDbHelper's success_monitoring table: each promotion by
 * key with its window, under the signed-out account ("signedout"), which the storage cleanup job
 * also reads. Its work runs as transactions of the helper's async database.
 */
public final class SqliteTimeWindowStore implements TimeWindowStore {
  public final GrowthDbHelper growthDbHelper;
  /**
   * Spliced into SQL text as a table name rather than bound, so it must stay a fixed name.
   */
  public final String tableName = GrowthDbHelper.SUCCESS_MONITORING_TABLE;

  public SqliteTimeWindowStore(GrowthDbHelper growthDbHelper) {
    this.growthDbHelper = growthDbHelper;
  }

  @Override
  public ListenableFuture put$ar$ds$f5cb34cc_0(String key, MessageLite message, long windowStartTimestamp, long windowEndTimestamp) {
    // The values, including the message's bytes, are built now and captured by the transaction, so
    // later changes to the caller's message don't reach the row.
    ContentValues values = new ContentValues();
    values.put("account", "signedout");
    values.put("key", key);
    values.put("message", message.toByteArray());
    values.put("windowStartTimestamp", windowStartTimestamp);
    values.put("windowEndTimestamp", windowEndTimestamp);
    // Replace on conflict lets a second put collide with an existing row and overwrite it, when
    // the table's uniqueness constraints flag the collision.
    return growthDbHelper.asyncSQLiteDatabase.executeFunctionTransaction(
        db -> db.db.insertWithOnConflict(tableName, null, values, SQLiteDatabase.CONFLICT_REPLACE));
  }

  @Override
  public ListenableFuture getAllWithOpenWindow$ar$ds(long timestamp) {
    return growthDbHelper.asyncSQLiteDatabase.executeFunctionTransaction(db -> {
      List<TimeWindowStoreRecord> records = new ArrayList<>();
      // Open means start <= t < end: for a window from 100 to 200, t = 100 and t = 199 match,
      // while t = 200 doesn't.
      try (Cursor cursor = db.db.rawQuery("SELECT key, message, windowStartTimestamp, windowEndTimestamp FROM " + tableName + " WHERE account = ? AND windowStartTimestamp <= ? AND windowEndTimestamp > ?", new String[] {"signedout", String.valueOf(timestamp), String.valueOf(timestamp)})) {
        while (cursor.moveToNext()) {
          try {
            records.add(new TimeWindowStoreRecord(cursor.getString(0), GeneratedMessageLite.parseFrom(PromoProvider$GetPromosResponse$Promotion.DEFAULT_INSTANCE, cursor.getBlob(1)), cursor.getLong(2), cursor.getLong(3)));
          } catch (Exception e) {
            // Any unparsable row aborts the whole read and fails the future instead of being
            // skipped.
            throw new IllegalStateException(e);
          }
        }
      }
      return records;
    });
  }

  @Override
  public ListenableFuture clearWindowsForAccountEndingBeforeCutOffTime$ar$ds(long cutOffTime) {
    SafeSQLiteDeleteQueryBuilder builder = SafeSQLiteDeleteQueryBuilder.newBuilder(tableName);
    builder.append$ar$ds$7c75db44_0("account = ?");
    builder.appendArgument$ar$ds("signedout");
    builder.append$ar$ds$7c75db44_0(" AND windowEndTimestamp < ?");
    // Bound as a string argument; with cut-off 500, a window ending at 499 is removed and one
    // ending at 500 stays.
    builder.appendArgument$ar$ds(String.valueOf(cutOffTime));
    return growthDbHelper.asyncSQLiteDatabase.executeFunctionTransaction(new SqliteTimeWindowStore$$Lambda$3(builder.build()));
  }
}
