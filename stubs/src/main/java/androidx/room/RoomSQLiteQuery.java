// Stand-in for Room's RoomSQLiteQuery: SQL with arguments bound by index.
package androidx.room;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class RoomSQLiteQuery implements SupportSQLiteQuery, SupportSQLiteProgram {
  private final String query;
  private final int argCount;
  private final Object[] args;

  private RoomSQLiteQuery(String query, int argCount) {
    this.query = query;
    this.argCount = argCount;
    this.args = new Object[argCount + 1];
  }

  /**
   * Each call builds a new query sized for argumentCount, whereas Room may hand back a pooled
   * query of larger capacity.
   */
  public static RoomSQLiteQuery acquire(String query, int argumentCount) {
    return new RoomSQLiteQuery(query, argumentCount);
  }

  @Override
  public String getSql() {
    return query;
  }

  @Override
  public int getArgCount() {
    return argCount;
  }

  @Override
  public void bindTo(SupportSQLiteProgram program) {
    for (int i = 1; i <= argCount; i++) {
      Object arg = args[i];
      if (arg == null) {
        program.bindNull(i);
      } else if (arg instanceof Long) {
        program.bindLong(i, (Long) arg);
      } else if (arg instanceof Double) {
        program.bindDouble(i, (Double) arg);
      } else if (arg instanceof byte[]) {
        program.bindBlob(i, (byte[]) arg);
      } else {
        program.bindString(i, (String) arg);
      }
    }
  }

  @Override
  public void bindNull(int index) {
    args[index] = null;
  }

  @Override
  public void bindLong(int index, long value) {
    args[index] = value;
  }

  @Override
  public void bindDouble(int index, double value) {
    args[index] = value;
  }

  @Override
  public void bindString(int index, String value) {
    args[index] = value;
  }

  @Override
  public void bindBlob(int index, byte[] value) {
    args[index] = value;
  }

  /** Room pools these; here each query is its own, so releasing only drops the arguments. */
  public void release() {
    java.util.Arrays.fill(args, null);
  }
}
