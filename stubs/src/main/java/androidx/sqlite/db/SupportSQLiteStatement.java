// Stand-in for AndroidX SQLite's SupportSQLiteStatement: a compiled statement.
package androidx.sqlite.db;

import java.io.Closeable;

public interface SupportSQLiteStatement extends SupportSQLiteProgram, Closeable {
  void execute();

  int executeUpdateDelete();

  long executeInsert();

  long simpleQueryForLong();

  void clearBindings();

  /** Releases the statement; it does no I/O. */
  @Override
  void close();
}
