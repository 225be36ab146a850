/*
 * Maps DiskCacheMetadata rows to and from SQLite through Room. The constructor builds an insert
 * adapter that binds all twelve entity fields in column order. Each of the three query methods
 * prepares a statement, binds its parameters, runs on the shared __db through
 * DBUtil.performBlocking, and closes the statement in a finally block. The two reads run read-only
 * outside a transaction, while the delete runs as a write inside one. Link types are written as
 * ordinal() and read back through __converters.toLinkType, so the two directions must agree.
 */
package com.google.apps.dots.android.modules.store.impl.v2.metadatadb;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteConnectionUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.SQLiteStatement;

import com.google.apps.dots.android.modules.model.ProtoEnum$LinkType;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

@SuppressWarnings(value = "unchecked")
public final class DiskCacheMetadataDao_Impl extends DiskCacheMetadataDao {
  /**
   * Shared with the helper Function classes in this package, which use it to run their own
   * statements on the same database.
   */
  public final RoomDatabase __db;

  public final EntityInsertAdapter<DiskCacheMetadata> __insertAdapterOfDiskCacheMetadata;

  /**
   * Turns stored linkType integers back into ProtoEnum$LinkType when rows are read, both here and
   * in SelectByKeyFunction.
   */
  public final DiskCacheMetadataDatabase$Converters __converters = new DiskCacheMetadataDatabase$Converters();

  public DiskCacheMetadataDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfDiskCacheMetadata = new EntityInsertAdapter<DiskCacheMetadata>() {
      @Override
      @NonNull
      protected String createQuery() {
        // INSERT OR IGNORE means an insert that hits a constraint conflict leaves the existing row
        // untouched and raises no error.
        return "INSERT OR IGNORE INTO `DiskCacheMetadata` (`key`,`accountName`,`accountType`,`linkType`,`canonicalId`,`readTimeMs`,`writeTimeMs`,`eTag`,`lastModifiedMs`,`expirationMs`,`minAgeForLruEvictionMs`,`sizeBytes`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Placeholder numbers follow the column list in createQuery, from 1 for key to 12 for
      // sizeBytes, so adding or reordering a column means changing both together. Nullable
      // reference fields are bound as SQL NULL, and the primitive long fields are always bound as
      // numbers.
      @Override
      public void bind(@NonNull final SQLiteStatement statement,
          @NonNull final DiskCacheMetadata entity) {
        if (entity.key == null) {
          statement.bindNull(1);
        } else {
          statement.bindBlob(1, entity.key);
        }
        if (entity.accountName == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.accountName);
        }
        if (entity.accountType == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.accountType);
        }
        // Link types are stored by their ordinal.
        final long _tmp = entity.linkType.ordinal();
        // The ordinal above needs a non-null linkType. Reordering the enum's constants would
        // change what numbers that are already stored mean.
        statement.bindLong(4, _tmp);
        if (entity.canonicalId == null) {
          statement.bindNull(5);
        } else {
          statement.bindText(5, entity.canonicalId);
        }
        statement.bindLong(6, entity.readTimeMs);
        statement.bindLong(7, entity.writeTimeMs);
        if (entity.eTag == null) {
          statement.bindNull(8);
        } else {
          statement.bindText(8, entity.eTag);
        }
        statement.bindLong(9, entity.lastModifiedMs);
        statement.bindLong(10, entity.expirationMs);
        statement.bindLong(11, entity.minAgeForLruEvictionMs);
        statement.bindLong(12, entity.sizeBytes);
      }
    };
  }

  /**
   * Returns entries that have no DiskCachePin row, whose linkType is in linkTypes, and whose read
   * and write times are both at or before maxTimeMs. The LEFT JOIN keeps every metadata row and
   * fills the DiskCachePin columns with NULL where no pin exists, so the IS NULL test keeps only
   * unpinned rows. For example, with maxTimeMs 1000, a row read at 900 but written at 1100 is left
   * out.
   */
  @Override
  public List<DiskCacheMetadata> getNonPinnedEntriesOlderThan(final Set<ProtoEnum$LinkType> linkTypes,
      final long maxTimeMs) {
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("SELECT DiskCacheMetadata.* FROM DiskCacheMetadata LEFT JOIN DiskCachePin ON DiskCacheMetadata.key = DiskCachePin.diskCacheKey WHERE DiskCachePin.diskCacheKey IS NULL AND DiskCacheMetadata.linkType IN(");
    // There is one placeholder per link type, or a single one when the set is null. That single
    // placeholder is bound to NULL below, and `linkType IN (NULL)` is never true, so a null set
    // yields an empty list.
    final int _inputSize = linkTypes == null ? 1 : linkTypes.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") AND readTimeMs <= ? AND writeTimeMs <= ?");
    final String _sql = _stringBuilder.toString();
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        if (linkTypes == null) {
          _stmt.bindNull(_argIndex);
        } else {
          for (ProtoEnum$LinkType _item : linkTypes) {
            final long _tmp = _item.ordinal();
            _stmt.bindLong(_argIndex, _tmp);
            _argIndex++;
          }
        }
        // The two time parameters always come right after the link-type placeholders; with three
        // link types they land at positions 4 and 5. Recomputing the position from _inputSize also
        // covers the null case, where only one slot was used.
        _argIndex = 1 + _inputSize;
        _stmt.bindLong(_argIndex, maxTimeMs);
        _argIndex++;
        _stmt.bindLong(_argIndex, maxTimeMs);
        // Column positions are resolved once before stepping. getColumnIndexOrThrow fails at once
        // if the result lacks a column the entity needs.
        final int _cursorIndexOfKey = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "key");
        final int _cursorIndexOfAccountName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountName");
        final int _cursorIndexOfAccountType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "accountType");
        final int _cursorIndexOfLinkType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "linkType");
        final int _cursorIndexOfCanonicalId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "canonicalId");
        final int _cursorIndexOfReadTimeMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "readTimeMs");
        final int _cursorIndexOfWriteTimeMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "writeTimeMs");
        final int _cursorIndexOfETag = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "eTag");
        final int _cursorIndexOfLastModifiedMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "lastModifiedMs");
        final int _cursorIndexOfExpirationMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "expirationMs");
        final int _cursorIndexOfMinAgeForLruEvictionMs = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "minAgeForLruEvictionMs");
        final int _cursorIndexOfSizeBytes = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "sizeBytes");
        final List<DiskCacheMetadata> _result = new ArrayList<DiskCacheMetadata>();
        // Each step yields one row. Nullable text and blob columns are checked with isNull, while
        // long columns are read directly.
        while (_stmt.step()) {
          final DiskCacheMetadata _item_1;
          final byte[] _tmpKey;
          if (_stmt.isNull(_cursorIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _stmt.getBlob(_cursorIndexOfKey);
          }
          final String _tmpAccountName;
          if (_stmt.isNull(_cursorIndexOfAccountName)) {
            _tmpAccountName = null;
          } else {
            _tmpAccountName = _stmt.getText(_cursorIndexOfAccountName);
          }
          final String _tmpAccountType;
          if (_stmt.isNull(_cursorIndexOfAccountType)) {
            _tmpAccountType = null;
          } else {
            _tmpAccountType = _stmt.getText(_cursorIndexOfAccountType);
          }
          final ProtoEnum$LinkType _tmpLinkType;
          final long _tmp_1;
          _tmp_1 = _stmt.getLong(_cursorIndexOfLinkType);
          // The stored long is narrowed to int before conversion, which matches the ordinal
          // written by the insert adapter.
          _tmpLinkType = __converters.toLinkType((int) (_tmp_1));
          final String _tmpCanonicalId;
          if (_stmt.isNull(_cursorIndexOfCanonicalId)) {
            _tmpCanonicalId = null;
          } else {
            _tmpCanonicalId = _stmt.getText(_cursorIndexOfCanonicalId);
          }
          final long _tmpReadTimeMs;
          _tmpReadTimeMs = _stmt.getLong(_cursorIndexOfReadTimeMs);
          final long _tmpWriteTimeMs;
          _tmpWriteTimeMs = _stmt.getLong(_cursorIndexOfWriteTimeMs);
          final String _tmpETag;
          if (_stmt.isNull(_cursorIndexOfETag)) {
            _tmpETag = null;
          } else {
            _tmpETag = _stmt.getText(_cursorIndexOfETag);
          }
          final long _tmpLastModifiedMs;
          _tmpLastModifiedMs = _stmt.getLong(_cursorIndexOfLastModifiedMs);
          final long _tmpExpirationMs;
          _tmpExpirationMs = _stmt.getLong(_cursorIndexOfExpirationMs);
          final long _tmpMinAgeForLruEvictionMs;
          _tmpMinAgeForLruEvictionMs = _stmt.getLong(_cursorIndexOfMinAgeForLruEvictionMs);
          final long _tmpSizeBytes;
          _tmpSizeBytes = _stmt.getLong(_cursorIndexOfSizeBytes);
          _item_1 = new DiskCacheMetadata(_tmpKey,_tmpAccountName,_tmpAccountType,_tmpLinkType,_tmpCanonicalId,_tmpReadTimeMs,_tmpWriteTimeMs,_tmpETag,_tmpLastModifiedMs,_tmpExpirationMs,_tmpMinAgeForLruEvictionMs,_tmpSizeBytes);
          _result.add(_item_1);
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * Deletes the row with this key as a write inside a transaction and returns the number of rows
   * the statement changed, 0 when nothing matched. A null key binds NULL, which `key = ?` never
   * equals, so it deletes nothing.
   */
  @Override
  public int deleteInternal(final byte[] key) {
    final String _sql = "DELETE FROM DiskCacheMetadata WHERE key = ?";
    return DBUtil.performBlocking(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (key == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindBlob(1, key);
        }
        _stmt.step();
        // The count is read on the same connection right after step(), so it reflects this delete.
        return SQLiteConnectionUtil.getTotalChangedRows(_connection);
      } finally {
        _stmt.close();
      }
    });
  }

  /**
   * EXISTS always yields one row holding 1 or 0, so the step() check only guards against an empty
   * result. The method returns true only when that value is non-zero, and a null key gives false.
   */
  @Override
  public boolean containsInternal(final byte[] key) {
    final String _sql = "SELECT EXISTS (SELECT * from DiskCacheMetadata WHERE key = ?)";
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        if (key == null) {
          _stmt.bindNull(1);
        } else {
          _stmt.bindBlob(1, key);
        }
        final boolean _result;
        if (_stmt.step()) {
          final int _tmp;
          _tmp = (int) (_stmt.getLong(0));
          _result = _tmp != 0;
        } else {
          _result = false;
        }
        return _result;
      } finally {
        _stmt.close();
      }
    });
  }
}
