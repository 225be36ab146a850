/*
 * Inserts Token entities by binding contact id, value, affinity and the source type as text. The
 * ABORT conflict rule makes a constraint violation fail the statement instead of replacing a row.
 */
package com.google.android.libraries.social.populous.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

final class TokenInsertionAdapter extends EntityInsertionAdapter {
   public TokenInsertionAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind$ar$class_merging$340ef526_0(FrameworkSQLiteStatement stmt, Object value) {
      TokenEntity entity = (TokenEntity)value;
      stmt.bindLong(1, entity.contactId);
      // A null value is bound as SQL NULL rather than passed to bindString.
      if (entity.value == null) {
         stmt.bindNull(2);
      } else {
         stmt.bindString(2, entity.value);
      }

      stmt.bindDouble(3, entity.affinity);
      // TokenEntity converts the source type to its stored string; a null result is written as SQL
      // NULL in field_type.
      String sourceStr = TokenEntity.stringFromSourceType(entity.sourceType);
      if (sourceStr == null) {
         stmt.bindNull(4);
      } else {
         stmt.bindString(4, sourceStr);
      }
   }

   @Override
   public final String createQuery() {
      return "INSERT OR ABORT INTO `Tokens` (`contact_id`,`value`,`affinity`,`field_type`) VALUES (?,?,?,?)";
   }
}
