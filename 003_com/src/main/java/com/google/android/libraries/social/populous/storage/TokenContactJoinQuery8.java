/*
 * Runs a prepared Room query on the DAO's database and converts each row into a
 * TokenContactJoinTuple, returning them as an ImmutableList in cursor order. Columns 0 to 3 hold a
 * contact (id, affinity, type name, proto bytes) and columns 4 to 7 a token (id, value, affinity,
 * source type text). The query, DAO and cancellation signal are fixed when the object is built,
 * and the read happens in call(), so it suits an executor.
 */
package com.google.android.libraries.social.populous.storage;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.google.android.libraries.social.populous.core.ObjectType;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.protobuf.ByteString;

import java.util.concurrent.Callable;

public final class TokenContactJoinQuery8 implements Callable {
  final RoomSQLiteQuery statement;
  final RoomContactDao_Impl dao;
  final CancellationSignal cancellationSignal;

  public TokenContactJoinQuery8(RoomContactDao_Impl roomContactDao_Impl, RoomSQLiteQuery roomSQLiteQuery, CancellationSignal cancellationSignal) {
    this.dao = roomContactDao_Impl;
    this.statement = roomSQLiteQuery;
    this.cancellationSignal = cancellationSignal;
  }

  public final Object call() {
    // The cancellation signal is passed so the query can be stopped while reading.
    final Cursor _cursor = DBUtil.query(this.dao.__db, this.statement, false, this.cancellationSignal);
    try {
      final ImmutableList$Builder _listBuilder = ImmutableList.builder();
      while(_cursor.moveToNext()) {
        final ContactEntity _item_1;
        // A contact is absent only when columns 0 to 3 are all NULL, such as an outer-join row
        // without a match. The tuple then gets null, not an entity of default values.
        if ((_cursor.isNull(0)) && (_cursor.isNull(1)) && (_cursor.isNull(2)) && (_cursor.isNull(3))) {
          _item_1 = null;
        } else {
          final long _tmpId;
          _tmpId = _cursor.getLong(0);
          final double _tmpAffinity;
          _tmpAffinity = _cursor.getDouble(1);
          final ObjectType _tmpType;
          final String _tmp;
          if (_cursor.isNull(2)) {
            _tmp = null;
          } else {
            _tmp = _cursor.getString(2);
          }
          // Maps the stored constant name back to an ObjectType, matching name() used when
          // inserting.
          _tmpType = ObjectType.valueOf(_tmp);
          final byte[] _tmp_1;
          if (_cursor.isNull(3)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getBlob(3);
          }
          final ByteString _tmpProtoBytes;
          _tmpProtoBytes = ByteString.copyFrom(_tmp_1);
          _item_1 = new ContactEntity(_tmpId, _tmpAffinity, _tmpType, _tmpProtoBytes);
        }
        final TokenEntity _item_2;
        // The token columns 4 to 7 are tested with the same all-NULL rule.
        if ((_cursor.isNull(4)) && (_cursor.isNull(5)) && (_cursor.isNull(6)) && (_cursor.isNull(7))) {
          _item_2 = null;
        } else {
          final long _tmpId_1;
          _tmpId_1 = _cursor.getLong(4);
          final String _tmpValue;
          if (_cursor.isNull(5)) {
            _tmpValue = null;
          } else {
            _tmpValue = _cursor.getString(5);
          }
          final double _tmpAffinity_1;
          _tmpAffinity_1 = _cursor.getDouble(6);
          final SourceType _tmpSourceType;
          final String _tmpStorageValue;
          if (_cursor.isNull(7)) {
            _tmpStorageValue = null;
          } else {
            _tmpStorageValue = _cursor.getString(7);
          }
          // TokenEntity decodes the stored source type text, not enum lookup by name.
          _tmpSourceType = TokenEntity.sourceTypeFromString(_tmpStorageValue);
          _item_2 = new TokenEntity(_tmpId_1, _tmpValue, _tmpAffinity_1, _tmpSourceType);
        }
        // The tuple takes the token first and the contact second, the reverse of column order.
        _listBuilder.add$ar$ds$4f674a09_0(new TokenContactJoinTuple(_item_2, _item_1));
      }
      return _listBuilder.build();
    } finally {
      // The cursor is closed whether the loop completes or throws.
      _cursor.close();
    }
  }
}
