/*
 * Stores a batch of fetched entities in the RPC cache and keeps the table's size bounded. run
 * inserts the batch, then counts every row. When the count exceeds the configured trim threshold,
 * it reads the configured number of oldest rows and deletes exactly those rows inside one
 * transaction, then bumps a metric. The count and the trim go straight to the Room DAO's database
 * and deletion adapter rather than through DAO methods.
 */
package com.google.android.libraries.social.populous.lookup;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.storage.RoomRpcCacheDao_Impl;
import com.google.android.libraries.social.populous.storage.RpcCacheDao;
import com.google.android.libraries.social.populous.storage.RpcCacheEntity;
import com.google.common.primitives.Ints;
import com.google.protobuf.ByteString;

import googledata.experiments.mobile.populous_android.features.LeanFeature;

import java.util.ArrayList;
import java.util.List;

/** A task to write entities to the RPC cache, and trim the cache if necessary. */
public final class RpcCacheWriteTask implements Runnable {
  /**
   * Supplies the database manager for DAO access and the metric logger used after a trim.
   */
  public final RpcCacheWriterImpl writer;
  public final List<RpcCacheEntity> entities;
  public RpcCacheWriteTask(RpcCacheWriterImpl writer, List<RpcCacheEntity> entities) {
    this.writer = writer;
    this.entities = entities;
  }

  @Override
  public void run() {
    // Inserting before counting means the new batch is part of the count and can itself be trimmed
    // if its timestamps are among the oldest.
    writer.databaseManager.rpcCacheDao().insertAll(entities);
    RpcCacheDao countDao = writer.databaseManager.rpcCacheDao();
    RoomSQLiteQuery countQuery = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM RpcCache", 0);
    RoomRpcCacheDao_Impl countDaoImpl = (RoomRpcCacheDao_Impl) countDao;
    countDaoImpl.__db.assertNotSuspendingTransaction();
    Cursor countCursor = DBUtil.query(countDaoImpl.__db, countQuery, false, null);
    long numEntries;
    try {
      // An empty cursor counts as zero rows, so no trim follows.
      numEntries = countCursor.moveToFirst() ? countCursor.getLong(0) : 0L;
    } finally {
      countCursor.close();
      countQuery.release();
    }
    // The comparison is strict: with a threshold of 1000, a table of 1001 rows is trimmed and one
    // of exactly 1000 is not.
    if (numEntries > LeanFeature.INSTANCE.get().lookupRpcCacheTrimThreshold()) {
      RpcCacheDao trimDao = writer.databaseManager.rpcCacheDao();
      // saturatedCast clamps the long setting into int range, so a value above Integer.MAX_VALUE
      // becomes Integer.MAX_VALUE instead of wrapping to a negative limit.
      int trimAmount = Ints.saturatedCast(LeanFeature.INSTANCE.get().lookupRpcCacheTrimAmount());
      RoomRpcCacheDao_Impl trimDaoImpl = (RoomRpcCacheDao_Impl) trimDao;
      // The outer transaction covers both the read and the delete, so they commit or roll back
      // together.
      trimDaoImpl.__db.beginTransaction();
      try {
        // Reads the oldest entries, then deletes them.
        RoomSQLiteQuery oldestQuery = RoomSQLiteQuery.acquire("SELECT * FROM RpcCache ORDER BY timestamp ASC, type, key LIMIT ?",
            1);
        // Ordering by type and key after timestamp makes the choice among rows with equal
        // timestamps deterministic.
        oldestQuery.bindLong(1, trimAmount);
        trimDaoImpl.__db.assertNotSuspendingTransaction();
        Cursor oldestCursor = DBUtil.query(trimDaoImpl.__db, oldestQuery, false, null);
        List<RpcCacheEntity> oldestEntities;
        try {
          int typeIndex = CursorUtil.getColumnIndexOrThrow(oldestCursor, "type");
          int keyIndex = CursorUtil.getColumnIndexOrThrow(oldestCursor, "key");
          int timestampIndex = CursorUtil.getColumnIndexOrThrow(oldestCursor, "timestamp");
          int protoBytesIndex = CursorUtil.getColumnIndexOrThrow(oldestCursor, "proto_bytes");
          // Each row is rebuilt as a full entity because the deletion adapter takes entities
          // rather than keys.
          oldestEntities = new ArrayList<>(oldestCursor.getCount());
          while (oldestCursor.moveToNext()) {
            String type = oldestCursor.isNull(typeIndex) ? null : oldestCursor.getString(typeIndex);
            String key = oldestCursor.isNull(keyIndex) ? null : oldestCursor.getString(keyIndex);
            long timestamp = oldestCursor.getLong(timestampIndex);
            ByteString protoBytes = RpcCacheEntity.byteStringFromBlob(oldestCursor.isNull(protoBytesIndex) ? null
                : oldestCursor.getBlob(protoBytesIndex));
            oldestEntities.add(new RpcCacheEntity(type, key, timestamp, protoBytes));
          }
        } finally {
          oldestCursor.close();
          oldestQuery.release();
        }
        trimDaoImpl.__db.assertNotSuspendingTransaction();
        // This inner transaction nests inside the outer one, so the later outer
        // setTransactionSuccessful is still needed, or ending the outer transaction rolls back the
        // delete.
        trimDaoImpl.__db.beginTransaction();
        try {
          trimDaoImpl.__deletionAdapterOfRpcCacheEntity.handleMultiple(oldestEntities);
          trimDaoImpl.__db.setTransactionSuccessful();
        } finally {
          trimDaoImpl.__db.internalEndTransaction();
        }
        trimDaoImpl.__db.setTransactionSuccessful();
      } finally {
        trimDaoImpl.__db.internalEndTransaction();
      }
      // Logged once per trim, not per deleted row, and only when a trim ran.
      writer.metricLogger.increment(67, AutocompleteExtensionLoggingIds.EMPTY);
    }
  }
}
