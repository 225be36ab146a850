/*
 * Room data-access code for a single-row CacheInfo table holding a refresh timestamp, a contact
 * count and a serialized AffinityResponseContext protobuf. Writes go through an INSERT OR REPLACE
 * adapter that turns the proto into a blob. Reads go through get(), which looks up only rowid 1
 * and parses the blob back into a message. A shared statement marks that row stale by zeroing its
 * timestamp.
 */
package com.google.android.libraries.social.populous.storage;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.google.common.base.Optional;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.social.graph.wire.proto.peopleapi.AffinityResponseContext;

public final class RoomCacheInfoDao_Impl extends RoomCacheInfoDao {
  public final RoomDatabase __db;
  public final EntityInsertionAdapter __insertionAdapterOfCacheInfoEntity;
  public final SharedSQLiteStatement __preparedStmtOfClearData;

  public RoomCacheInfoDao_Impl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfCacheInfoEntity = new EntityInsertionAdapter<CacheInfoEntity>(database) {
        public final String createQuery() {
          // Because the rowid is bound explicitly, writing an entity whose id already exists
          // replaces that row instead of failing on the key.
          return "INSERT OR REPLACE INTO `CacheInfo` (`rowid`,`last_updated`,`num_contacts`,`affinity_response_context`) VALUES (?,?,?,?)";
        }
        
        public final void bind(SupportSQLiteStatement statement, CacheInfoEntity entity) {
          byte[] arr = null;
          statement.bindLong(1, entity.id);
          statement.bindLong(2, entity.lastUpdated);
          statement.bindLong(3, entity.numContacts);
          AffinityResponseContext affinityResponseContext = entity.affinityResponseContext;
          if (affinityResponseContext != null) {
            arr = affinityResponseContext.toByteArray();
          } 
          // A missing context is stored as SQL NULL, which get() reads back as the default
          // instance rather than null.
          if (arr == null) {
            statement.bindNull(4);
            return;
          } 
          statement.bindBlob(4, arr);
        }
      };
    this.__preparedStmtOfClearData = new SharedSQLiteStatement(database) {
        public final String createQuery() {
          // Clearing keeps the row, its contact count and its stored context, and only resets
          // last_updated to 0.
          return "UPDATE cacheinfo SET last_updated = 0 WHERE rowid = 1";
        }
      };
  }
  
  @Override
  public final Optional get() {
    // The query has no bind arguments, hence the count of 0, and at most one row can match rowid
    // 1.
    RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT   rowid,   last_updated,   num_contacts,   affinity_response_context FROM   CacheInfo WHERE   rowid = 1 ", 0);
    this.__db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal is given.
    Cursor cursor = DBUtil.query(this.__db, roomSQLiteQuery, false, null);
    try {
      CacheInfoEntity cacheInfoEntity;
      if (cursor.moveToFirst()) {
        AffinityResponseContext affinityResponseContext;
        long rowId = cursor.getLong(0);
        long lastUpdated = cursor.getLong(1);
        long numContacts = cursor.getLong(2);
        byte[] blob = null;
        if (!cursor.isNull(3))
          blob = cursor.getBlob(3); 
        if (blob == null) {
          affinityResponseContext = AffinityResponseContext.DEFAULT_INSTANCE;
        } else {
          try {
            ExtensionRegistryLite extensionRegistryLite = ExtensionRegistryLite.getGeneratedRegistry();
            affinityResponseContext = GeneratedMessageLite.parseFrom(AffinityResponseContext.DEFAULT_INSTANCE, blob, extensionRegistryLite);
          } catch (InvalidProtocolBufferException invalidProtocolBufferException) {
            affinityResponseContext = AffinityResponseContext.DEFAULT_INSTANCE;
          } 
        } 
        cacheInfoEntity = new CacheInfoEntity(rowId, lastUpdated, numContacts, affinityResponseContext);
      } else {
        cacheInfoEntity = null;
      } 
      // An empty table gives Optional.absent() rather than null.
      return Optional.fromNullable(cacheInfoEntity);
    } finally {
      // The cursor is closed and the pooled query released even if reading a column throws.
      cursor.close();
      roomSQLiteQuery.release();
    } 
  }
}
