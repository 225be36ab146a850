/*
 * Deletes an RpcCache row matched by its type and key, binding those two entity fields to the
 * query's placeholders.
 */
package com.google.android.libraries.social.populous.storage;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

final class RpcCacheDeletionAdapter extends EntityDeletionOrUpdateAdapter {
   public RpcCacheDeletionAdapter(RoomDatabase database) {
      super(database);
   }

   @Override
   public final void bind$ar$class_merging$340ef526_0(FrameworkSQLiteStatement stmt, Object value) {
      RpcCacheEntity entity = (RpcCacheEntity)value;
      // Indexes are 1-based and follow the placeholder order in createQuery: type first, then key.
      stmt.bindString(1, entity.type);
      stmt.bindString(2, entity.key);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `RpcCache` WHERE `type` = ? AND `key` = ?";
   }
}
