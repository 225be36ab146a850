/*
 * Supplies the SQL that deletes every row of the Tokens table, as a statement Room can acquire,
 * run and release.
 */
package com.google.android.libraries.social.populous.storage;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

final class ClearTokensStatement extends SharedSQLiteStatement {
   public ClearTokensStatement(RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM Tokens";
   }
}
