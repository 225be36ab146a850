package com.google.android.libraries.safesql.utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Builds a {@link SafeSql} piece by piece; values only ever go in as arguments. */
public final class SafeSqlBuilder {
  private final StringBuilder query = new StringBuilder();
  private final List<Object> args = new ArrayList<>();

  public static SafeSqlBuilder builder() {
    return new SafeSqlBuilder();
  }

  public SafeSqlBuilder append(String sql) {
    query.append(sql);
    return this;
  }

  public void append$ar$ds$6514b698_0(String sql) {
    append(sql);
  }

  /** Appends SQL with '?' placeholders and the values that fill them. */
  public SafeSqlBuilder appendArgs(String sql, Object... values) {
    query.append(sql);
    args.addAll(Arrays.asList(values));
    return this;
  }

  public void appendArgs$ar$ds(String sql, Object... values) {
    appendArgs(sql, values);
  }

  public SafeSql build() {
    return new AutoValue_SafeSql(query.toString(), new ArrayList<>(args));
  }
}
