/*
 * Implements the pin DAO on a Room database. The constructor builds an insert adapter and an
 * update adapter that bind a DiskCachePin's four columns, plus a converter that turns stored
 * link-type numbers back into enum values. DiskCachePinInsert, DiskCachePinUpdate and
 * DiskCachePinSelect read these public fields to run their statements on a connection they are
 * given. The existence check is written inline here.
 */
package com.google.apps.dots.android.modules.store.impl.v2.metadatadb;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil__DBUtil_androidKt;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.SupportSQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DiskCachePinDao_Impl extends DiskCachePinDao {
  public final RoomDatabase __db;
  
  public final EntityInsertAdapter __insertAdapterOfDiskCachePin;
  
  public final DiskCacheMetadataDatabase$Converters __converters;
  
  public final EntityDeleteOrUpdateAdapter __updateAdapterOfDiskCachePin;
  
  public DiskCachePinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDiskCachePin = new EntityInsertAdapter<DiskCachePin>() {
      protected String createQuery() {
        // OR IGNORE means a row that conflicts with an existing one leaves the table unchanged and
        // raises no error.
        return "INSERT OR IGNORE INTO `DiskCachePin` (`diskCacheKey`,`linkType`,`pinId`,`snapshotId`) VALUES (?,?,?,?)";
      }
      
      public void bind(SQLiteStatement statement, DiskCachePin entity) {
        if (entity.diskCacheKey == null) {
          statement.bindNull(1);
        } else {
          statement.bindBlob(1, entity.diskCacheKey);
        } 
        // Stores the enum's ordinal, so each stored value depends on the declaration order of the
        // link type constants; reordering them changes the meaning of existing rows.
        statement.bindLong(2, entity.linkType.ordinal());
        statement.bindLong(3, entity.pinId);
        statement.bindLong(4, entity.snapshotId);
      }
    };
    this.__converters = new DiskCacheMetadataDatabase$Converters();
    this.__updateAdapterOfDiskCachePin = new DiskCachePinUpdateAdapter();
  }
  
  @Override
  public final boolean isPinnedFromKeyBytes(final byte[] diskCacheKey) {
    // Runs the block synchronously on a database connection and hands its Boolean straight back to
    // the caller.
    return DBUtil__DBUtil_androidKt.performBlocking(this.__db, true, false, new Function1<SupportSQLiteConnection, Boolean>() {
            public Boolean invoke(SupportSQLiteConnection _connection) {
              // EXISTS yields one row holding 1 or 0. A null key binds NULL, and NULL = NULL is
              // not true in SQL, so a null key reports not pinned.
              String _sql = "SELECT EXISTS (SELECT * from DiskCachePin WHERE diskCacheKey = ?)";
              SQLiteStatement _stmt = _connection.prepare(_sql);
              try {
                int _argIndex = 1;
                if (diskCacheKey == null) {
                  _stmt.bindNull(_argIndex);
                } else {
                  _stmt.bindBlob(_argIndex, diskCacheKey);
                } 
                int _tmp;
                if (_stmt.step()) {
                  _tmp = (int)_stmt.getLong(0);
                } else {
                  _tmp = 0;
                } 
                return Boolean.valueOf((_tmp != 0));
              } finally {
                _stmt.close();
              } 
            }
          });
  }
}
