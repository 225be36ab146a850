/*
 * Supplies the SQL that deletes every row of the RpcCache table, with no parameters, as a
 * shareable Room statement.
 */
package com.google.android.libraries.social.populous.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

final class DeleteAllRpcCacheStatement extends SharedSQLiteStatement {
   public DeleteAllRpcCacheStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM RpcCache";
   }
}
