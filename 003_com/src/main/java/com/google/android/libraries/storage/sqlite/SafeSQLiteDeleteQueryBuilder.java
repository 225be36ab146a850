package com.google.android.libraries.storage.sqlite;

import java.util.ArrayList;
import java.util.List;

/**
 * Builds a DELETE on one table whose WHERE clause is written with {@code ?} placeholders and whose
 * values are bound as arguments, never spliced into the SQL.
 */
public final class SafeSQLiteDeleteQueryBuilder {
  private final String table;
  private final StringBuilder selection = new StringBuilder();
  private final List<String> arguments = new ArrayList<>();

  private SafeSQLiteDeleteQueryBuilder(String table) {
    this.table = table;
  }

  public static SafeSQLiteDeleteQueryBuilder newBuilder(String table) {
    return new SafeSQLiteDeleteQueryBuilder(table);
  }

  /** Appends SQL text to the WHERE clause. */
  public void append$ar$ds$7c75db44_0(String sql) {
    selection.append(sql);
  }

  /** Binds the value of the next {@code ?} placeholder. */
  public void appendArgument$ar$ds(String argument) {
    arguments.add(argument);
  }

  public SafeSQLiteDeleteQueryBuilder$SafeSQLDeleteStatement build() {
    return build$ar$objectUnboxing$c51ec6f2_0(table, selection, arguments);
  }

  /**
   * A delete of the rows of {@code table} that match {@code selection}; an empty selection deletes
   * every row.
   */
  public static SafeSQLiteDeleteQueryBuilder$SafeSQLDeleteStatement build$ar$objectUnboxing$c51ec6f2_0(
      String table, CharSequence selection, List arguments) {
    String where = selection.toString();
    String[] args = new String[arguments.size()];
    for (int i = 0; i < args.length; i++) {
      args[i] = (String) arguments.get(i);
    }
    return new SafeSQLiteDeleteQueryBuilder$SafeSQLDeleteStatement(
        table, where.isEmpty() ? null : where, args);
  }
}
