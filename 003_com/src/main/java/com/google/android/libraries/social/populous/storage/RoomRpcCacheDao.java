/*
 * Clears the lookup cache by deleting every RpcCache row in its own transaction on the database of
 * the generated DAO.
 */
package com.google.android.libraries.social.populous.storage;

import androidx.sqlite.db.SupportSQLiteStatement;

/** Room's lookup cache DAO. */
public abstract class RoomRpcCacheDao implements RpcCacheDao {
  @Override
  public void clearData() {
    // The cast holds only when this object is a RoomRpcCacheDao_Impl, the class that carries the
    // database.
    RoomRpcCacheDao_Impl impl = (RoomRpcCacheDao_Impl) this;
    impl.__db.assertNotSuspendingTransaction();
    SupportSQLiteStatement statement = impl.__db.compileStatement("DELETE FROM RpcCache");
    impl.__db.beginTransaction();
    try {
      statement.executeUpdateDelete();
      impl.__db.setTransactionSuccessful();
    } finally {
      impl.__db.internalEndTransaction();
      statement.close();
    }
  }
}
