// Stand-in for AndroidX SQLite's SupportSQLiteDatabase, over the platform SQLiteDatabase.
package androidx.sqlite.db;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

/**
 * Here a concrete class over the platform database that exposes its delegate field; in AndroidX
 * this is an interface with many more methods, such as insert, update and delete.
 */
public class SupportSQLiteDatabase {
  public final SQLiteDatabase delegate;

  public SupportSQLiteDatabase(SQLiteDatabase delegate) {
    this.delegate = delegate;
  }

  public void execSQL(String sql) {
    delegate.execSQL(sql);
  }

  public void execSQL(String sql, Object[] bindArgs) {
    delegate.execSQL(sql, bindArgs);
  }

  public FrameworkSQLiteStatement compileStatement(String sql) {
    return new FrameworkSQLiteStatement(delegate.compileStatement(sql));
  }

  public Cursor query(String sql) {
    return delegate.rawQuery(sql, null);
  }

  public Cursor query(SupportSQLiteQuery query) {
    return query(query, null);
  }

  /** Runs the query with its arguments bound by their types. */
  public Cursor query(SupportSQLiteQuery query, CancellationSignal cancellationSignal) {
    final SupportSQLiteQuery boundQuery = query;
    return delegate.rawQueryWithFactory(
        (db, masterQuery, editTable, sqlQuery) -> {
          boundQuery.bindTo(new FrameworkSQLiteStatement.ProgramOnQuery(sqlQuery));
          return new android.database.sqlite.SQLiteCursor(masterQuery, editTable, sqlQuery);
        },
        query.getSql(), new String[0], null, cancellationSignal);
  }

  public void beginTransaction() {
    delegate.beginTransaction();
  }

  public void setTransactionSuccessful() {
    delegate.setTransactionSuccessful();
  }

  public void endTransaction() {
    delegate.endTransaction();
  }

  public boolean inTransaction() {
    return delegate.inTransaction();
  }

  public int getVersion() {
    return delegate.getVersion();
  }
}
