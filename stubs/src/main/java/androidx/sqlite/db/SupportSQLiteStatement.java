// Stand-in for AndroidX SQLite's SupportSQLiteStatement: a compiled statement.
package androidx.sqlite.db;

public interface SupportSQLiteStatement extends SupportSQLiteProgram {
  void execute();

  int executeUpdateDelete();

  long executeInsert();

  long simpleQueryForLong();

  void clearBindings();
}
