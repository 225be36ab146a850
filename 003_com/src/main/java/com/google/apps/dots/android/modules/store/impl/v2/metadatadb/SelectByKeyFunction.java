/*
 * Looks up a single DiskCacheMetadata row by its blob key on a connection the caller passes in, as
 * GetByKeyFunction's performBlocking call does. It prepares the SELECT, binds the key, and
 * resolves every column position. It then steps once and builds the entity from that row, or
 * returns null when there is none. The statement is closed in the finally block even when a column
 * lookup throws.
 */
package com.google.apps.dots.android.modules.store.impl.v2.metadatadb;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;
import androidx.sqlite.driver.SupportSQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class SelectByKeyFunction implements Function1 {
  private final DiskCacheMetadataDao_Impl dao;
  private final byte[] key;

  public SelectByKeyFunction(DiskCacheMetadataDao_Impl dao, byte[] key) {
    this.dao = dao;
    this.key = key;
  }

  @Override
  public final Object invoke(Object arg) {
    DiskCacheMetadata result;
    SupportSQLiteConnection _connection = (SupportSQLiteConnection) arg;
    SQLiteStatement _stmt = _connection.prepare("SELECT * FROM DiskCacheMetadata WHERE key = ?");
    try {
      byte[] keyBytes = this.key;
      // A null key binds NULL, and `key = NULL` matches nothing, so the result is then null.
      if (keyBytes == null) {
        _stmt.bindNull(1);
      } else {
        _stmt.bindBlob(1, keyBytes);
      }
      // Each lookup throws if the column is missing, before any row is read.
      int _cursorIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
      int _cursorIndexOfAccountName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountName");
      int _cursorIndexOfAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountType");
      int _cursorIndexOfLinkType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linkType");
      int _cursorIndexOfCanonicalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canonicalId");
      int _cursorIndexOfReadTimeMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "readTimeMs");
      int _cursorIndexOfWriteTimeMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "writeTimeMs");
      int _cursorIndexOfETag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eTag");
      int _cursorIndexOfLastModifiedMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastModifiedMs");
      int _cursorIndexOfExpirationMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expirationMs");
      int _cursorIndexOfMinAgeForLruEvictionMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minAgeForLruEvictionMs");
      int _cursorIndexOfSizeBytes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sizeBytes");
      // Only the first row is read; any further matching rows are ignored.
      if (_stmt.step()) {
        byte[] keyBlob;
        if (_stmt.isNull(_cursorIndexOfKey)) {
          keyBlob = null;
        } else {
          keyBlob = _stmt.getBlob(_cursorIndexOfKey);
        }
        String accountName;
        if (_stmt.isNull(_cursorIndexOfAccountName)) {
          accountName = null;
        } else {
          accountName = _stmt.getText(_cursorIndexOfAccountName);
        }
        String accountType;
        if (_stmt.isNull(_cursorIndexOfAccountType)) {
          accountType = null;
        } else {
          accountType = _stmt.getText(_cursorIndexOfAccountType);
        }
        // The nullable text columns canonicalId and eTag get inline isNull checks. linkType is
        // narrowed to int and mapped back to the enum through the dao's shared converters,
        // matching the ordinal written on insert.
        DiskCacheMetadata found = new DiskCacheMetadata(keyBlob, accountName, accountType, dao.__converters.toLinkType((int) _stmt.getLong(_cursorIndexOfLinkType)), _stmt.isNull(_cursorIndexOfCanonicalId) ? null : _stmt.getText(_cursorIndexOfCanonicalId), _stmt.getLong(_cursorIndexOfReadTimeMs), _stmt.getLong(_cursorIndexOfWriteTimeMs), _stmt.isNull(_cursorIndexOfETag) ? null : _stmt.getText(_cursorIndexOfETag), _stmt.getLong(_cursorIndexOfLastModifiedMs), _stmt.getLong(_cursorIndexOfExpirationMs), _stmt.getLong(_cursorIndexOfMinAgeForLruEvictionMs), _stmt.getLong(_cursorIndexOfSizeBytes));
        result = found;
      } else {
        result = null;
      }
      return result;
    } finally {
      _stmt.close();
    }
  }
}
