package com.google.android.libraries.notifications.data.impl;

import com.google.android.libraries.safesql.utils.SafeSql;
import com.google.android.libraries.safesql.utils.SafeSqlBuilder;
import com.google.common.collect.ImmutableList;

/** Builds WHERE clauses for the thread tables. */
public final class DatabaseHelper {
  /** SQLite binds at most 999 values in one statement. */
  static final int MAX_ARGS = 900;

  private DatabaseHelper() {}

  /**
   * Clauses that together select the rows whose column is one of the values: one "column IN
   * (?, ...)" clause per batch of values, each ANDed to the base clause when there is one.
   */
  public static ImmutableList buildWhereClausesForSelectionArgs(
      SafeSql base, String column, String... values) {
    java.util.List<SafeSql> clauses = new java.util.ArrayList<>();
    for (int start = 0; start < values.length; start += MAX_ARGS) {
      int end = Math.min(values.length, start + MAX_ARGS);
      SafeSqlBuilder builder = SafeSqlBuilder.builder();
      if (base != null) {
        builder.append("(").appendArgs(base.query(), base.queryArgs().toArray()).append(") AND ");
      }
      builder.append(column).append(" IN (");
      for (int i = start; i < end; i++) {
        builder.appendArgs(i == start ? "?" : ",?", values[i]);
      }
      clauses.add(builder.append(")").build());
    }
    return ImmutableList.copyOf(clauses);
  }
}
