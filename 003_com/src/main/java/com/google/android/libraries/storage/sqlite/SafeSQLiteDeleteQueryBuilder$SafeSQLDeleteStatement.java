package com.google.android.libraries.storage.sqlite;

/** A DELETE ready to run: the table, the WHERE clause (null for all rows) and its arguments. */
public final class SafeSQLiteDeleteQueryBuilder$SafeSQLDeleteStatement {
  public final String table;
  public final String whereClause;
  public final String[] whereArgs;

  SafeSQLiteDeleteQueryBuilder$SafeSQLDeleteStatement(String table, String whereClause, String[] whereArgs) {
    this.table = table;
    this.whereClause = whereClause;
    this.whereArgs = whereArgs;
  }
}
