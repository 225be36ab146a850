/*
 * Supplies SQL that resets the timestamp of each RpcCache row newer than a threshold; the first
 * parameter is the new timestamp, the second the threshold.
 */
package com.google.android.libraries.social.populous.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

final class UpdateTimestampStatement extends SharedSQLiteStatement {
   public UpdateTimestampStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "UPDATE RpcCache SET timestamp = ? WHERE timestamp > ?";
   }
}
