// Stand-in for androidx.sqlite's SQLiteConnection: prepares statements on one database.
package androidx.sqlite;

public interface SQLiteConnection extends AutoCloseable {
  SQLiteStatement prepare(String sql);

  @Override
  void close();
}
