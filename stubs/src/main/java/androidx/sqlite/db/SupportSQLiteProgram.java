// Stand-in for AndroidX SQLite's SupportSQLiteProgram: the binding calls of a statement.
package androidx.sqlite.db;

public interface SupportSQLiteProgram {
  void bindNull(int index);

  void bindLong(int index, long value);

  void bindDouble(int index, double value);

  void bindString(int index, String value);

  void bindBlob(int index, byte[] value);
}
