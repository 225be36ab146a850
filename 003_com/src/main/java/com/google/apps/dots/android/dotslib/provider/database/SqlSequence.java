/*
 * Collects SQL statements and runs them through execSQL in the order they were added.
 */
package com.google.apps.dots.android.dotslib.provider.database;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

/** SQL statements run one after another. Arguments name tables, columns and indices only. */
public class SqlSequence {
  private final List<String> statements = new ArrayList<>();

  /**
   * The statement is taken as is, so one containing a % sign must use this form; the format form
   * would read the % as a conversion.
   */
  public SqlSequence add(String statement) {
    statements.add(statement);
    return this;
  }

  public SqlSequence add(String format, Object... args) {
    statements.add(String.format(format, args));
    return this;
  }

  /**
   * A statement that fails throws and the rest don't run; earlier ones stay applied unless the
   * caller wraps the call in a transaction.
   */
  public void execute(SQLiteDatabase db) {
    for (String statement : statements) {
      db.execSQL(statement);
    }
  }

  @Override
  public String toString() {
    return String.join("\n", statements);
  }
}
