// Stand-in for AndroidX SQLite's SimpleSQLiteQuery: SQL with plain arguments.
package androidx.sqlite.db;

/**
 * Arguments of a type other than null, byte[], number, boolean or string are bound as their
 * toString() text in this stub, unlike AndroidX, which throws.
 */
public final class SimpleSQLiteQuery implements SupportSQLiteQuery {
  private final String query;
  private final Object[] bindArgs;

  public SimpleSQLiteQuery(String query) {
    this(query, null);
  }

  public SimpleSQLiteQuery(String query, Object[] bindArgs) {
    this.query = query;
    this.bindArgs = bindArgs;
  }

  @Override
  public String getSql() {
    return query;
  }

  @Override
  public void bindTo(SupportSQLiteProgram statement) {
    if (bindArgs == null) {
      return;
    }
    for (int i = 0; i < bindArgs.length; i++) {
      Object arg = bindArgs[i];
      int index = i + 1;
      if (arg == null) {
        statement.bindNull(index);
      } else if (arg instanceof byte[]) {
        statement.bindBlob(index, (byte[]) arg);
      } else if (arg instanceof Float || arg instanceof Double) {
        statement.bindDouble(index, ((Number) arg).doubleValue());
      } else if (arg instanceof Number) {
        statement.bindLong(index, ((Number) arg).longValue());
      } else if (arg instanceof Boolean) {
        statement.bindLong(index, ((Boolean) arg) ? 1 : 0);
      } else {
        statement.bindString(index, arg.toString());
      }
    }
  }

  @Override
  public int getArgCount() {
    return bindArgs == null ? 0 : bindArgs.length;
  }
}
