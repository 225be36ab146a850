/*
 * Runs the DAO's delete-all operation through Room. The constructor builds the insertion adapter
 * and a shared clearing statement over one RoomDatabase, and the join-query callables read that
 * database through the public __db field.
 */
package com.google.android.libraries.social.populous.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

public final class RoomContactDao_Impl extends RoomContactDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfContactEntity;

  private final SharedSQLiteStatement clearDataStatement;

  public RoomContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactEntity = new ContactEntityInsertionAdapter(__db);
    this.clearDataStatement = new ClearDataStatement(__db);
  }

  public final void clearData() {
    this.__db.assertNotSuspendingTransaction();
    // The shared statement is acquired for this call and must be released afterward so it can be
    // reused.
    final FrameworkSQLiteStatement _stmt = this.clearDataStatement.acquire$ar$class_merging();
    // The update runs inside a transaction, and it is committed only if setTransactionSuccessful
    // is reached without an exception.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      // The transaction ends before the statement is released, and both happen in finally so an
      // exception still releases it.
      __db.internalEndTransaction();
      this.clearDataStatement.release$ar$class_merging$d539032_0(_stmt);
    }
  }
}
