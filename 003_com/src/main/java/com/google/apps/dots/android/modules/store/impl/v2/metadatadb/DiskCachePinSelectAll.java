/*
 * Reads the whole DiskCachePin table into a list of DiskCachePin objects, turning each stored
 * link-type ordinal into its enum through the DAO's converters. The prepared statement is closed
 * whether the read finishes or throws.
 */
package com.google.apps.dots.android.modules.store.impl.v2.metadatadb;

import androidx.room.util.SQLiteStatementUtil__StatementUtilKt;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.SupportSQLiteConnection;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Loads every pin row of the account's database, using the connection handed in by the caller.
 */
public final class DiskCachePinSelectAll implements Function1<SupportSQLiteConnection, List<DiskCachePin>> {
  public final DiskCachePinDao_Impl daoImpl;

  public DiskCachePinSelectAll(DiskCachePinDao_Impl daoImpl) {
    this.daoImpl = daoImpl;
  }

  public final List<DiskCachePin> invoke(SupportSQLiteConnection _connection) {
    String _sql = "SELECT * from DiskCachePin";
    SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      // Each column's position is looked up by name once, before any row is read. A missing column
      // throws here, so a schema mismatch fails before any pin is built.
      int _cursorIndexOfDiskCacheKey = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(_stmt, "diskCacheKey");
      int _cursorIndexOfLinkType = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(_stmt, "linkType");
      int _cursorIndexOfPinId = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(_stmt, "pinId");
      int _cursorIndexOfSnapshotId = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(_stmt, "snapshotId");
      List<DiskCachePin> _result = (List)new ArrayList();
      // An empty table ends the loop at once and returns an empty list, not null.
      while (_stmt.step()) {
        byte[] _tmpDiskCacheKey;
        if (_stmt.isNull(_cursorIndexOfDiskCacheKey)) {
          _tmpDiskCacheKey = null;
        } else {
          _tmpDiskCacheKey = _stmt.getBlob(_cursorIndexOfDiskCacheKey);
        } 
        // An ordinal outside the enum's range makes toLinkType throw
        // ArrayIndexOutOfBoundsException, which aborts the whole read.
        ProtoEnum$LinkType _tmpLinkType = this.daoImpl.__converters.toLinkType((int)_stmt.getLong(_cursorIndexOfLinkType));
        int _tmpPinId = (int)_stmt.getLong(_cursorIndexOfPinId);
        int _tmpSnapshotId = (int)_stmt.getLong(_cursorIndexOfSnapshotId);
        _result.add(new DiskCachePin(_tmpDiskCacheKey, _tmpLinkType, _tmpPinId, _tmpSnapshotId));
      } 
      return _result;
    } finally {
      _stmt.close();
    } 
  }
}
