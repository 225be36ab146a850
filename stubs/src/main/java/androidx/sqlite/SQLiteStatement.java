// Stand-in for androidx.sqlite's SQLiteStatement: a prepared statement that is stepped through,
// as Room's generated DAO code uses it.
package androidx.sqlite;

public interface SQLiteStatement extends AutoCloseable {
  void bindBlob(int index, byte[] value);

  void bindDouble(int index, double value);

  void bindLong(int index, long value);

  void bindText(int index, String value);

  void bindNull(int index);

  default void bindBoolean(int index, boolean value) {
    bindLong(index, value ? 1L : 0L);
  }

  default void bindInt(int index, int value) {
    bindLong(index, value);
  }

  byte[] getBlob(int index);

  double getDouble(int index);

  long getLong(int index);

  String getText(int index);

  boolean isNull(int index);

  default int getInt(int index) {
    return (int) getLong(index);
  }

  default boolean getBoolean(int index) {
    return getLong(index) != 0L;
  }

  int getColumnCount();

  String getColumnName(int index);

  /** Runs the statement; a query moves to its next row and tells whether there is one. */
  boolean step();

  void reset();

  void clearBindings();

  @Override
  void close();
}
