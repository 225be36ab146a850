/*
 * Keeps protobuf messages under string keys in the shared messages table, scoping every read and
 * write to one store name and one account, so many stores share the table without seeing each
 * other's rows. Messages are stored as their serialized bytes and parsed back with the default
 * instance's parser. Writes go through insert, which asks for a conflicting row to be replaced,
 * and clearAndPutAll swaps a store's whole contents inside one transaction.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.storage.impl;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.android.libraries.internal.growth.growthkit.internal.storage.MessageStore;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

/**
 * The messages of one store for one account, in GrowthDbHelper's messages table. Each call runs
 * on the caller's thread and returns a done future.
 */
public final class SqliteMessageStore implements MessageStore {
  private final GrowthDbHelper dbHelper;
  private final String storeName;
  private final String account;
  /**
   * Supplies the parser that getAll uses, so it must be of the same message type that this store's
   * put calls write.
   */
  private final MessageLite defaultInstance;

  public SqliteMessageStore(GrowthDbHelper dbHelper, String storeName, String accountName, MessageLite defaultInstance) {
    this.dbHelper = dbHelper;
    this.storeName = storeName;
    // Converted once here, so every query filters on the same key the rows were written with.
    this.account = GrowthDbHelper.accountKey(accountName);
    this.defaultInstance = defaultInstance;
  }

  private static ListenableFuture run(Callable work) {
    try {
      return Futures.immediateFuture(work.call());
    } catch (Exception e) {
      return Futures.immediateFailedFuture(e);
    }
  }

  @Override
  public ListenableFuture getAll() {
    return run(() -> {
      Map<String, MessageLite> messages = new HashMap<>();
      try (Cursor cursor = dbHelper.getReadableDatabase().query(GrowthDbHelper.MESSAGES_TABLE, new String[] {"message_key", "message"}, "store = ? AND account = ?", new String[] {storeName, account}, null, null, null)) {
        while (cursor.moveToNext()) {
          // One row that fails to parse throws out of the lambda and fails the whole future; no
          // partial map is returned.
          messages.put(cursor.getString(0), (MessageLite) defaultInstance.getParserForType().parseFrom(cursor.getBlob(1), ExtensionRegistryLite.getEmptyRegistry()));
        }
      }
      return messages;
    });
  }

  private void insert(SQLiteDatabase db, String key, MessageLite message) {
    ContentValues values = new ContentValues();
    values.put("store", storeName);
    values.put("account", account);
    values.put("message_key", key);
    values.put("message", message.toByteArray());
    // CONFLICT_REPLACE makes a write that breaks one of the table's uniqueness constraints
    // overwrite the old row instead of failing.
    db.insertWithOnConflict(GrowthDbHelper.MESSAGES_TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
  }

  @Override
  public ListenableFuture put(String key, MessageLite message) {
    return run(() -> {
      insert(dbHelper.getWritableDatabase(), key, message);
      return null;
    });
  }

  @Override
  public ListenableFuture remove(String key) {
    // The future holds the number of rows deleted, which is 0 when the key isn't in this store.
    return run(() -> dbHelper.getWritableDatabase().delete(GrowthDbHelper.MESSAGES_TABLE, "store = ? AND account = ? AND message_key = ?", new String[] {storeName, account, key}));
  }

  @Override
  public ListenableFuture clearAll() {
    return run(() -> dbHelper.getWritableDatabase().delete(GrowthDbHelper.MESSAGES_TABLE, "store = ? AND account = ?", new String[] {storeName, account}));
  }

  @Override
  public ListenableFuture clearAndPutAll(Map messages) {
    return run(() -> {
      SQLiteDatabase db = dbHelper.getWritableDatabase();
      db.beginTransaction();
      try {
        // The delete and the inserts commit together: if any insert throws, endTransaction rolls
        // back without the success mark, the old messages stay, and run reports the failure.
        db.delete(GrowthDbHelper.MESSAGES_TABLE, "store = ? AND account = ?", new String[] {storeName, account});
        for (Map.Entry entry : (Iterable<Map.Entry>) messages.entrySet()) {
          insert(db, (String) entry.getKey(), (MessageLite) entry.getValue());
        }
        db.setTransactionSuccessful();
      } finally {
        db.endTransaction();
      }
      return null;
    });
  }
}
