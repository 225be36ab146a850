/*
 * Binds one ContactEntity to a Room INSERT statement whose four placeholders are id, affinity,
 * type and proto bytes, in that order. The order of the bind calls must match the column list
 * returned by createQuery().
 */
package com.google.android.libraries.social.populous.storage;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

final class ContactEntityInsertionAdapter extends EntityInsertionAdapter {
  public ContactEntityInsertionAdapter(RoomDatabase __db) {
    super(__db);
  }

  public final void bind$ar$class_merging$340ef526_0(FrameworkSQLiteStatement stmt, Object o) {
    final ContactEntity value = (ContactEntity) o;
    // Because of nullif(?, 0) in the query, an id of 0 reaches SQLite as NULL rather than as 0.
    stmt.bindLong(1, value.id);
    stmt.bindDouble(2, value.affinity);
    // The type is stored as its enum constant name, which the join queries read back with
    // ObjectType.valueOf.
    final String _tmp = value.type.name();
    if (_tmp == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, _tmp);
    }
    final byte[] _tmp_1 = value.protoBytes.toByteArray();
    if (_tmp_1 == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindBlob(4, _tmp_1);
    }
  }

  public final String createQuery() {
    // INSERT OR ABORT makes a constraint conflict fail this statement instead of replacing or
    // skipping the row.
    return "INSERT OR ABORT INTO `Contacts` (`id`,`affinity`,`type`,`proto_bytes`) VALUES (nullif(?, 0),?,?,?)";
  }
}
