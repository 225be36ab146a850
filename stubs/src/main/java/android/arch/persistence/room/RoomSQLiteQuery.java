// Stand-in for the architecture components' RoomSQLiteQuery: androidx Room's query under the older
// name (it hands everything on to one).
package android.arch.persistence.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
  private final androidx.room.RoomSQLiteQuery query;

  private RoomSQLiteQuery(androidx.room.RoomSQLiteQuery query) {
    this.query = query;
  }

  public static RoomSQLiteQuery acquire(String sql, int argumentCount) {
    return new RoomSQLiteQuery(androidx.room.RoomSQLiteQuery.acquire(sql, argumentCount));
  }

  @Override
  public String getSql() {
    return query.getSql();
  }

  @Override
  public int getArgCount() {
    return query.getArgCount();
  }

  @Override
  public void bindTo(SupportSQLiteProgram program) {
    query.bindTo(program);
  }

  @Override
  public void bindNull(int index) {
    query.bindNull(index);
  }

  @Override
  public void bindLong(int index, long value) {
    query.bindLong(index, value);
  }

  @Override
  public void bindDouble(int index, double value) {
    query.bindDouble(index, value);
  }

  @Override
  public void bindString(int index, String value) {
    query.bindString(index, value);
  }

  @Override
  public void bindBlob(int index, byte[] value) {
    query.bindBlob(index, value);
  }

  public void release() {
    query.release();
  }
}
