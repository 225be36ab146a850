// Stand-in for Room's SQLiteStatementUtil: column lookups by name on a stepped statement.
package androidx.room.util;

import androidx.sqlite.SQLiteStatement;

public final class SQLiteStatementUtil {
  private SQLiteStatementUtil() {}

  public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
    return SQLiteStatementUtil__StatementUtilKt.getColumnIndexOrThrow(statement, name);
  }
}
