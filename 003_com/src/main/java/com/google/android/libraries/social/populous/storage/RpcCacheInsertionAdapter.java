/*
 * Writes RpcCache entities by binding type, key, timestamp and the serialized proto to an insert.
 * The insert replaces on conflict, so a clashing row is overwritten rather than rejected.
 */
package com.google.android.libraries.social.populous.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

final class RpcCacheInsertionAdapter extends EntityInsertionAdapter {
   public RpcCacheInsertionAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind$ar$class_merging$340ef526_0(FrameworkSQLiteStatement stmt, Object value) {
      RpcCacheEntity entity = (RpcCacheEntity)value;
      stmt.bindString(1, entity.type);
      stmt.bindString(2, entity.key);
      stmt.bindLong(3, entity.timestamp);
      byte[] bytes;
      // A missing proto becomes SQL NULL in proto_bytes; otherwise its serialized bytes are stored
      // as a blob.
      if (entity.protoBytes == null) {
         bytes = null;
      } else {
         bytes = entity.protoBytes.toByteArray();
      }

      if (bytes == null) {
         stmt.bindNull(4);
      } else {
         stmt.bindBlob(4, bytes);
      }
   }

   @Override
   public final String createQuery() {
      return "INSERT OR REPLACE INTO `RpcCache` (`type`,`key`,`timestamp`,`proto_bytes`) VALUES (?,?,?,?)";
   }
}
