// Stand-in for Room's connection helpers: the row id and row count of the last change.
package androidx.room.util;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.driver.SupportSQLiteConnection;

/**
 * Connections other than SupportSQLiteConnection throw here; Room runs SELECT last_insert_rowid()
 * or changes() instead.
 */
public final class SQLiteConnectionUtil {
  private SQLiteConnectionUtil() {}

  public static long getLastInsertedRowId(SQLiteConnection connection) {
    return ((SupportSQLiteConnection) connection).getLastInsertRowId();
  }

  public static long getLastInsertedRowId$ar$class_merging(SQLiteConnection connection) {
    return getLastInsertedRowId(connection);
  }

  public static int getTotalChangedRows(SQLiteConnection connection) {
    return ((SupportSQLiteConnection) connection).getChanges();
  }

  public static int getTotalChangedRows$ar$class_merging(SQLiteConnection connection) {
    return getTotalChangedRows(connection);
  }
}
