/*
 * Room cache info DAO whose writes cast this object to the RoomCacheInfoDao_Impl subclass and use
 * its database, prepared statement and insertion adapter. Each write begins a transaction that the
 * finally block ends. `getCacheInfo` delegates to `get`.
 */
package com.google.android.libraries.social.populous.storage;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.common.base.Optional;

/** Room's cache info DAO. */
public abstract class RoomCacheInfoDao implements CacheInfoDao {
  @Override
  public void clearData() {
    // Throws ClassCastException unless this object is the Impl subclass.
    RoomCacheInfoDao_Impl impl = (RoomCacheInfoDao_Impl) this;
    impl.__db.assertNotSuspendingTransaction();
    // The statement is acquired from a shared pool and released in the finally block, so it goes
    // back even when the delete throws.
    SupportSQLiteStatement statement = impl.__preparedStmtOfClearData.acquire();
    impl.__db.beginTransaction();
    try {
      statement.executeUpdateDelete();
      // Without this mark, ending the transaction rolls the delete back.
      impl.__db.setTransactionSuccessful();
    } finally {
      impl.__db.internalEndTransaction();
      impl.__preparedStmtOfClearData.release(statement);
    }
  }

  /** Replaces the cache info. */
  public void update(CacheInfoEntity cacheInfo) {
    RoomCacheInfoDao_Impl impl = (RoomCacheInfoDao_Impl) this;
    impl.__db.assertNotSuspendingTransaction();
    impl.__db.beginTransaction();
    try {
      impl.__insertionAdapterOfCacheInfoEntity.insert(cacheInfo);
      impl.__db.setTransactionSuccessful();
    } finally {
      impl.__db.internalEndTransaction();
    }
  }

  public Optional getCacheInfo() {
    return get();
  }
}
