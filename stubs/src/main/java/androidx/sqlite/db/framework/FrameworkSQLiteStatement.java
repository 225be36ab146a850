// Stand-in for AndroidX SQLite's FrameworkSQLiteStatement, over the platform SQLiteStatement.
package androidx.sqlite.db.framework;

import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class FrameworkSQLiteStatement implements SupportSQLiteStatement {
  private final SQLiteStatement delegate;

  public FrameworkSQLiteStatement(SQLiteStatement delegate) {
    this.delegate = delegate;
  }

  @Override
  public void bindNull(int index) {
    delegate.bindNull(index);
  }

  @Override
  public void bindLong(int index, long value) {
    delegate.bindLong(index, value);
  }

  @Override
  public void bindDouble(int index, double value) {
    delegate.bindDouble(index, value);
  }

  @Override
  public void bindString(int index, String value) {
    delegate.bindString(index, value);
  }

  @Override
  public void bindBlob(int index, byte[] value) {
    delegate.bindBlob(index, value);
  }

  @Override
  public void clearBindings() {
    delegate.clearBindings();
  }

  @Override
  public void execute() {
    delegate.execute();
  }

  @Override
  public int executeUpdateDelete() {
    return delegate.executeUpdateDelete();
  }

  @Override
  public long executeInsert() {
    return delegate.executeInsert();
  }

  @Override
  public long simpleQueryForLong() {
    return delegate.simpleQueryForLong();
  }

  @Override
  public void close() {
    delegate.close();
  }

  /** Binds arguments onto the program of a query being run. */
  public static final class ProgramOnQuery implements SupportSQLiteProgram {
    private final SQLiteProgram program;

    /**
     * ProgramOnQuery has no AndroidX counterpart; there, FrameworkSQLiteProgram wraps the running
     * query's program for bindTo.
     */
    public ProgramOnQuery(SQLiteProgram program) {
      this.program = program;
    }

    @Override
    public void bindNull(int index) {
      program.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
      program.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
      program.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
      program.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
      program.bindBlob(index, value);
    }
  }
}
