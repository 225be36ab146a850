/*
 * Inserts a batch of RPC cache rows, then keeps the RpcCache table bounded. It counts the rows,
 * and when the count exceeds a feature-flag threshold it selects a flag-sized batch of the oldest
 * rows, deletes them inside a transaction and increments a metric. Each database step uses the DAO
 * from the writer's database manager, cast to the Room-generated implementation so its database
 * and deletion adapter can be used directly. All of this runs synchronously on the thread that
 * calls run.
 */
package com.google.android.libraries.social.populous.lookup;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.android.libraries.social.populous.storage.RoomRpcCacheDao_Impl;
import com.google.android.libraries.social.populous.storage.RpcCacheEntity;
import com.google.common.primitives.Ints;
import com.google.protobuf.ByteString;

import googledata.experiments.mobile.populous_android.features.LeanFeature;

import java.util.ArrayList;
import java.util.List;

/** Inserts entries into the RPC cache and trims the oldest entries when the cache grows too large. */
public final class RpcCacheInsertTask implements Runnable {
  private final List<RpcCacheEntity> entities;
  private final RpcCacheWriterImpl writer;

  public RpcCacheInsertTask(RpcCacheWriterImpl writer, List<RpcCacheEntity> entities) {
    this.writer = writer;
    this.entities = entities;
  }

  @Override
  public void run() {
    // Inserting before counting puts the new rows in the size check, so a batch that pushes the
    // table past the threshold triggers a trim in the same run.
    writer.databaseManager.rpcCacheDao().insertAll(entities);

    RoomRpcCacheDao_Impl countDao = (RoomRpcCacheDao_Impl) writer.databaseManager.rpcCacheDao();
    RoomSQLiteQuery countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM RpcCache", 0);
    countDao.__db.assertNotSuspendingTransaction();
    Cursor countCursor = DBUtil.query(countDao.__db, countQuery, false, null);
    long countInCache;
    try {
      // With no result row the count falls back to 0.
      countInCache = countCursor.moveToFirst() ? countCursor.getLong(0) : 0L;
    } finally {
      // The cursor and the pooled query are released even if reading the count throws.
      countCursor.close();
      countQuery.release();
    }

    // The test is strictly greater: with a threshold of 1000, a count of 1000 keeps every row and
    // 1001 starts a trim.
    if (countInCache > LeanFeature.INSTANCE.get().lookupRpcCacheTrimThreshold()) {
      RoomRpcCacheDao_Impl trimDao = (RoomRpcCacheDao_Impl) writer.databaseManager.rpcCacheDao();
      // The trim size does not depend on how far the table is over the threshold: a count of 1001,
      // a threshold of 1000 and an amount of 200 delete 200 rows and leave 801. saturatedCast
      // clamps the long flag into int range, so the bound LIMIT can't wrap.
      int countToRemove =
          Ints.saturatedCast(LeanFeature.INSTANCE.get().lookupRpcCacheTrimAmount());

      // Reads the oldest entries and deletes them within one transaction.
      trimDao.__db.beginTransaction();
      try {
        RoomSQLiteQuery trimQuery =
            RoomSQLiteQuery.acquire(
                "SELECT * FROM RpcCache ORDER BY timestamp ASC, type, key LIMIT ?", 1);
        trimQuery.bindLong(1, countToRemove);
        trimDao.__db.assertNotSuspendingTransaction();
        Cursor trimCursor = DBUtil.query(trimDao.__db, trimQuery, false, null);
        List<RpcCacheEntity> leastRecentlyUsed;
        try {
          // Indexes are looked up by name because SELECT * fixes no column order, and a missing
          // column throws.
          int typeIndex = CursorUtil.getColumnIndexOrThrow(trimCursor, "type");
          int keyIndex = CursorUtil.getColumnIndexOrThrow(trimCursor, "key");
          int timestampIndex = CursorUtil.getColumnIndexOrThrow(trimCursor, "timestamp");
          int protoBytesIndex = CursorUtil.getColumnIndexOrThrow(trimCursor, "proto_bytes");
          leastRecentlyUsed = new ArrayList<>(trimCursor.getCount());
          while (trimCursor.moveToNext()) {
            String type = trimCursor.isNull(typeIndex) ? null : trimCursor.getString(typeIndex);
            String key = trimCursor.isNull(keyIndex) ? null : trimCursor.getString(keyIndex);
            long timestamp = trimCursor.getLong(timestampIndex);
            ByteString protoBytes =
                RpcCacheEntity.byteStringFromBlob(
                    trimCursor.isNull(protoBytesIndex) ? null : trimCursor.getBlob(protoBytesIndex));
            leastRecentlyUsed.add(new RpcCacheEntity(type, key, timestamp, protoBytes));
          }
        } finally {
          trimCursor.close();
          trimQuery.release();
        }

        trimDao.__db.assertNotSuspendingTransaction();
        // If any delete throws, the nested transaction ends without success and the exception
        // skips the outer success call, so none of the deletes are kept.
        trimDao.__db.beginTransaction();
        try {
          EntityDeletionOrUpdateAdapter adapter = trimDao.__deletionAdapterOfRpcCacheEntity;
          // One statement serves every row: it is rebound for each entity and returned to the
          // adapter in finally.
          FrameworkSQLiteStatement statement = adapter.acquire$ar$class_merging();
          try {
            for (RpcCacheEntity entity : leastRecentlyUsed) {
              adapter.bind$ar$class_merging$340ef526_0(statement, entity);
              statement.executeUpdateDelete();
            }
          } finally {
            adapter.release$ar$class_merging$d539032_0(statement);
          }
          trimDao.__db.setTransactionSuccessful();
        } finally {
          trimDao.__db.internalEndTransaction();
        }
        trimDao.__db.setTransactionSuccessful();
      } finally {
        trimDao.__db.internalEndTransaction();
      }

      // This is logged whenever a trim ran, even if the select returned no rows.
      MetricLogger$_CC.$default$increment$ar$edu$fa0c841e_0(
          writer.metricLogger, 67, AutocompleteExtensionLoggingIds.EMPTY);
    }
  }
}
