// Stand-in for Room's statement helpers: column lookups by name.
package androidx.room.util;

import androidx.sqlite.SQLiteStatement;

public final class SQLiteStatementUtil__StatementUtilKt {
  private SQLiteStatementUtil__StatementUtilKt() {}

  /**
   * There is no backquoted-name fallback here, unlike Room, which also tries the name in
   * backquotes.
   */
  public static int getColumnIndex(SQLiteStatement statement, String name) {
    for (int i = 0; i < statement.getColumnCount(); i++) {
      if (name.equals(statement.getColumnName(i))) {
        return i;
      }
    }
    return -1;
  }

  public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
    int index = getColumnIndex(statement, name);
    if (index < 0) {
      throw new IllegalArgumentException("Column '" + name + "' does not exist.");
    }
    return index;
  }
}
