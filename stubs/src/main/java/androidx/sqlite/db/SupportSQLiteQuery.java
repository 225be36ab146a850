// Stand-in for AndroidX SQLite's SupportSQLiteQuery: SQL with its arguments.
package androidx.sqlite.db;

public interface SupportSQLiteQuery {
  String getSql();

  void bindTo(SupportSQLiteProgram statement);

  int getArgCount();
}
