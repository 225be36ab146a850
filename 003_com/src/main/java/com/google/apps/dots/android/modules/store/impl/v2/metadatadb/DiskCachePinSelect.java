/*
 * Reads every pin row stored under one disk cache key. Given a connection, the block prepares the
 * select, binds the key and looks up each column by name. It then builds one DiskCachePin per row,
 * using the DAO's converters to map the stored link-type number back to the enum. The statement is
 * closed in every case.
 */
package com.google.apps.dots.android.modules.store.impl.v2.metadatadb;

import androidx.room.util.SQLiteStatementUtil__StatementUtilKt;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.SupportSQLiteConnection;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DiskCachePinSelect implements Function1<SupportSQLiteConnection, List<DiskCachePin>> {
  public final DiskCachePinDao_Impl daoImpl;
  
  public final byte[] diskCacheKey;
  
  public DiskCachePinSelect(DiskCachePinDao_Impl daoImpl, byte[] diskCacheKey) {
    this.daoImpl = daoImpl;
    this.diskCacheKey = diskCacheKey;
  }
  
  public final List<DiskCachePin> invoke(SupportSQLiteConnection _connection) {
    String _sql = "SELECT * from DiskCachePin WHERE diskCacheKey = ?";
    SQLiteStatement _stmt = _connection.prepare(_sql);
    try {
      int _argIndex = 1;
      // A null key binds NULL, which the = comparison never matches in SQL, so the result is an
      // empty list.
      if (diskCacheKey == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindBlob(_argIndex, diskCacheKey);
      } 
      // Column positions are resolved once, before stepping; a missing column throws here rather
      // than partway through the rows.
      int _cursorIndexOfDiskCacheKey = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(_stmt, "diskCacheKey");
      int _cursorIndexOfLinkType = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(_stmt, "linkType");
      int _cursorIndexOfPinId = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(_stmt, "pinId");
      int _cursorIndexOfSnapshotId = SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(_stmt, "snapshotId");
      List<DiskCachePin> _result = (List)new ArrayList();
      while (_stmt.step()) {
        byte[] _tmpDiskCacheKey;
        if (_stmt.isNull(_cursorIndexOfDiskCacheKey)) {
          _tmpDiskCacheKey = null;
        } else {
          _tmpDiskCacheKey = _stmt.getBlob(_cursorIndexOfDiskCacheKey);
        } 
        ProtoEnum$LinkType _tmpLinkType = this.daoImpl.__converters.toLinkType((int)_stmt.getLong(_cursorIndexOfLinkType));
        // Both ids come back as 64-bit values and are narrowed to int for the entity constructor.
        int _tmpPinId = (int)_stmt.getLong(_cursorIndexOfPinId);
        int _tmpSnapshotId = (int)_stmt.getLong(_cursorIndexOfSnapshotId);
        _result.add(new DiskCachePin(_tmpDiskCacheKey, _tmpLinkType, _tmpPinId, _tmpSnapshotId));
      } 
      // With no matching rows this is an empty list, never null.
      return _result;
    } finally {
      _stmt.close();
    } 
  }
}
