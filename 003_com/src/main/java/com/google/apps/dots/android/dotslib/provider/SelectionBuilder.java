/*
 * Accumulates where clauses, wraps each in parentheses, joins them with AND and keeps their ?
 * arguments in the same order, so a provider query can take getSelection() and getSelectionArgs()
 * directly. Values go into arguments, not into the text. Only getSortByList puts values into SQL,
 * and it escapes them as string literals.
 */
package com.google.apps.dots.android.dotslib.provider;

import android.database.DatabaseUtils;

import com.google.apps.dots.android.dotslib.provider.database.Columns;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Builds a SQL where clause from conditions joined with AND, values passed as arguments. */
public class SelectionBuilder {
  private final StringBuilder selection = new StringBuilder();
  /**
   * Must follow the order of the ? marks in selection; where() appends to both together to keep
   * them aligned.
   */
  private final List<String> args = new ArrayList<>();

  public SelectionBuilder where(String clause, String... clauseArgs) {
    if (selection.length() > 0) {
      selection.append(" AND ");
    }
    // Parentheses keep an OR inside one clause from binding across the AND: where("a=? OR b=?")
    // followed by whereEquals(c, v) gives (a=? OR b=?) AND (c=?).
    selection.append('(').append(clause).append(')');
    for (String arg : clauseArgs) {
      args.add(arg);
    }
    return this;
  }

  public SelectionBuilder whereEquals(Columns column, String value) {
    return where(column.name + "=?", value);
  }

  public SelectionBuilder whereIn(Columns column, Collection<String> values) {
    if (values.isEmpty()) {
      // IN over an empty list is not valid SQL; the clause 0 is false for every row, so nothing
      // matches.
      return where("0");
    }
    StringBuilder clause = new StringBuilder(column.name).append(" IN (");
    // Three values give name IN (?,?,?) with those three values as arguments.
    for (int i = 0; i < values.size(); i++) {
      clause.append(i == 0 ? "?" : ",?");
    }
    return where(clause.append(')').toString(), values.toArray(new String[0]));
  }

  public String getSelection() {
    // Null when nothing was added, so the query has no where clause and covers all rows.
    return selection.length() == 0 ? null : selection.toString();
  }

  public String[] getSelectionArgs() {
    return args.isEmpty() ? null : args.toArray(new String[0]);
  }

  /**
   * A sort order that puts rows in the order of the given values of the column (rows with other
   * values last).
   */
  public static String getSortByList(String columnName, Collection<String> values) {
    StringBuilder sb = new StringBuilder("CASE ").append(columnName);
    int i = 0;
    for (String value : values) {
      sb.append(" WHEN ");
      // Escaping quotes the value, so one containing ' is matched literally. With values [x, y]
      // the result is CASE col WHEN 'x' THEN 0 WHEN 'y' THEN 1 ELSE 2 END; a repeated value keeps
      // its first position, because CASE takes the first WHEN that matches.
      DatabaseUtils.appendEscapedSQLString(sb, value);
      sb.append(" THEN ").append(i++);
    }
    return sb.append(" ELSE ").append(i).append(" END").toString();
  }
}
