/*
 * Room-backed access to the RpcCache table. The constructor builds its insertion, deletion and
 * delete-older-than helpers on the same RoomDatabase, so they share its connection and transaction
 * state. insertAll writes a whole list of cache entries inside a single transaction.
 */
package com.google.android.libraries.social.populous.storage;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import java.util.List;

public final class RoomRpcCacheDao_Impl extends RoomRpcCacheDao {
   public final RoomDatabase __db;
   private final EntityInsertionAdapter rpcCacheInsertionAdapter;
   public final EntityDeletionOrUpdateAdapter __deletionAdapterOfRpcCacheEntity;
   public final SharedSQLiteStatement __preparedStmtOfDeleteOlderThan;

   public RoomRpcCacheDao_Impl(RoomDatabase database) {
      this.__db = database;
      this.rpcCacheInsertionAdapter = new RpcCacheInsertionAdapter(database);
      this.__deletionAdapterOfRpcCacheEntity = new RpcCacheDeletionAdapter(database);
      this.__preparedStmtOfDeleteOlderThan = new DeleteOlderThanStatement(database);
      new DeleteAllRpcCacheStatement(database);
      new UpdateTimestampStatement(database);
   }

   @Override
   public final void insertAll(List rpcCaches) {
      // Throws if called inside a suspending transaction, and checks this before any transaction
      // is opened.
      this.__db.assertNotSuspendingTransaction();
      this.__db.beginTransaction();

      try {
         this.rpcCacheInsertionAdapter.insert(rpcCaches);
         // Success is marked only after every row is inserted, so a failure part way through rolls
         // back the whole batch.
         this.__db.setTransactionSuccessful();
      } finally {
         // Runs on success or failure, so the transaction opened above is always closed.
         this.__db.internalEndTransaction();
      }
   }
}
