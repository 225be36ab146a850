package com.google.android.libraries.storage.sqlite;

/** A statement ready to run: its SQL with ? placeholders and the arguments bound to them. */
public final class SafeSQLiteQueryBuilder$SafeSQLStatement {
  public final String query;
  public final String[] args;

  public SafeSQLiteQueryBuilder$SafeSQLStatement(String query, String[] args) {
    this.query = query;
    this.args = args;
  }
}
