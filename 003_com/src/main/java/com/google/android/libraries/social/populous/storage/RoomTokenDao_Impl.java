/*
 * Room-backed access to the Tokens table. clearData acquires the shared delete-all statement, runs
 * it inside a transaction and hands the statement back. The token insertion adapter is built here
 * on the same database.
 */
package com.google.android.libraries.social.populous.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

public final class RoomTokenDao_Impl extends RoomTokenDao {
   public final RoomDatabase __db;
   public final EntityInsertionAdapter __insertionAdapterOfTokenEntity;
   private final SharedSQLiteStatement clearDataStatement;

   public RoomTokenDao_Impl(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfTokenEntity = new TokenInsertionAdapter(database);
      this.clearDataStatement = new ClearTokensStatement(database);
   }

   @Override
   public final void clearData() {
      this.__db.assertNotSuspendingTransaction();
      // The statement is acquired before the transaction begins and released in the finally block,
      // so it goes back to the shared pool even if the delete throws.
      FrameworkSQLiteStatement stmt = this.clearDataStatement.acquire$ar$class_merging();
      this.__db.beginTransaction();

      try {
         stmt.executeUpdateDelete();
         // Without this call, ending the transaction rolls the delete back.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.internalEndTransaction();
         this.clearDataStatement.release$ar$class_merging$d539032_0(stmt);
      }
   }
}
