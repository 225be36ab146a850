// Stand-in for androidx.sqlite's SupportSQLiteConnection: a SQLiteConnection on an Android
// SQLiteDatabase. Queries run as cursors, other statements as compiled statements.
package androidx.sqlite.driver;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Wraps the platform SQLiteDatabase here; AndroidX's class wraps a SupportSQLiteDatabase instead.
 */
public final class SupportSQLiteConnection implements SQLiteConnection {
  public final SQLiteDatabase db;
  /** Row id of the last insert and row count of the last change made through this connection. */
  long lastInsertRowId = -1;
  int changes;

  public SupportSQLiteConnection(SQLiteDatabase db) {
    this.db = db;
  }

  public long getLastInsertRowId() {
    return lastInsertRowId;
  }

  public int getChanges() {
    return changes;
  }

  @Override
  public SQLiteStatement prepare(String sql) {
    String head = sql.trim().toUpperCase(Locale.ROOT);
    boolean query = head.startsWith("SELECT") || head.startsWith("PRAGMA") || head.startsWith("WITH");
    return query ? new QueryStatement(sql) : new OtherStatement(sql);
  }

  /**
   * Leaves the database open here; AndroidX's close closes the database it wraps.
   */
  @Override
  public void close() {}

  private abstract static class Bound implements SQLiteStatement {
    final String sql;
    final List<Object> args = new ArrayList<>();

    Bound(String sql) {
      this.sql = sql;
    }

    void set(int index, Object value) {
      while (args.size() < index) {
        args.add(null);
      }
      args.set(index - 1, value);
    }

    @Override public void bindBlob(int index, byte[] value) { set(index, value); }
    @Override public void bindDouble(int index, double value) { set(index, value); }
    @Override public void bindLong(int index, long value) { set(index, value); }
    @Override public void bindText(int index, String value) { set(index, value); }
    @Override public void bindNull(int index) { set(index, null); }

    @Override
    public void clearBindings() {
      args.clear();
    }

    static void bindTo(SQLiteProgram program, List<Object> args) {
      for (int i = 0; i < args.size(); i++) {
        Object value = args.get(i);
        if (value == null) {
          program.bindNull(i + 1);
        } else if (value instanceof Long) {
          program.bindLong(i + 1, (Long) value);
        } else if (value instanceof Double) {
          program.bindDouble(i + 1, (Double) value);
        } else if (value instanceof byte[]) {
          program.bindBlob(i + 1, (byte[]) value);
        } else {
          program.bindString(i + 1, value.toString());
        }
      }
    }
  }

  private final class QueryStatement extends Bound {
    private Cursor cursor;

    QueryStatement(String sql) {
      super(sql);
    }

    private Cursor cursor() {
      if (cursor == null) {
        List<Object> bound = new ArrayList<>(args);
        cursor =
            db.rawQueryWithFactory(
                (database, driver, editTable, query) -> {
                  bindTo(query, bound);
                  return new SQLiteCursor(driver, editTable, query);
                },
                sql,
                null,
                null);
      }
      return cursor;
    }

    @Override
    public boolean step() {
      return cursor().moveToNext();
    }

    @Override public byte[] getBlob(int index) { return cursor().getBlob(index); }
    @Override public double getDouble(int index) { return cursor().getDouble(index); }
    @Override public long getLong(int index) { return cursor().getLong(index); }
    @Override public String getText(int index) { return cursor().getString(index); }
    @Override public boolean isNull(int index) { return cursor().isNull(index); }
    @Override public int getColumnCount() { return cursor().getColumnCount(); }
    @Override public String getColumnName(int index) { return cursor().getColumnName(index); }

    @Override
    public void reset() {
      if (cursor != null) {
        cursor.close();
        cursor = null;
      }
    }

    @Override
    public void close() {
      reset();
    }
  }

  private final class OtherStatement extends Bound {
    OtherStatement(String sql) {
      super(sql);
    }

    @Override
    public boolean step() {
      try (android.database.sqlite.SQLiteStatement statement = db.compileStatement(sql)) {
        bindTo(statement, args);
        String head = sql.trim().toUpperCase(Locale.ROOT);
        if (head.startsWith("INSERT") || head.startsWith("REPLACE")) {
          lastInsertRowId = statement.executeInsert();
          changes = lastInsertRowId == -1 ? 0 : 1;
        } else if (head.startsWith("UPDATE") || head.startsWith("DELETE")) {
          changes = statement.executeUpdateDelete();
        } else {
          statement.execute();
        }
      }
      return false;
    }

    private UnsupportedOperationException noRows() {
      return new UnsupportedOperationException("Not a query: " + sql);
    }

    @Override public byte[] getBlob(int index) { throw noRows(); }
    @Override public double getDouble(int index) { throw noRows(); }
    @Override public long getLong(int index) { throw noRows(); }
    @Override public String getText(int index) { throw noRows(); }
    @Override public boolean isNull(int index) { throw noRows(); }
    @Override public int getColumnCount() { return 0; }
    @Override public String getColumnName(int index) { throw noRows(); }
    @Override public void reset() {}
    @Override public void close() {}
  }
}
