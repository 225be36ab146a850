/*
 * Supplies SQL that deletes RpcCache rows stamped at or before a bound cutoff, so a cutoff of 100
 * removes 100 and 50 but keeps 101.
 */
package com.google.android.libraries.social.populous.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

final class DeleteOlderThanStatement extends SharedSQLiteStatement {
   public DeleteOlderThanStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM RpcCache WHERE timestamp <= ?";
   }
}
