package com.google.apps.dots.android.modules.store.impl.v2.metadatadb;

import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.SupportSQLiteConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Deletes the stored row whose diskCacheKey, pinId and snapshotId match the pin. If no row
 * matches, nothing changes. Returns null in place of Unit.
 */
public final class DiskCachePinDelete implements Function1<SupportSQLiteConnection, Unit> {
  public final DiskCachePinDao_Impl daoImpl;

  public final DiskCachePin pin;

  public DiskCachePinDelete(DiskCachePinDao_Impl daoImpl, DiskCachePin pin) {
    this.daoImpl = daoImpl;
    this.pin = pin;
  }

  public final Unit invoke(SupportSQLiteConnection _connection) {
    String _sql = "DELETE FROM DiskCachePin WHERE diskCacheKey = ? AND pinId = ? AND snapshotId = ?";
    SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // A null key binds NULL, which matches no row.
      if (pin.diskCacheKey == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindBlob(1, pin.diskCacheKey);
      }
      _stmt.bindLong(2, pin.pinId);
      _stmt.bindLong(3, pin.snapshotId);
      _stmt.step();
      return null;
    } finally {
      _stmt.close();
    }
  }
}
