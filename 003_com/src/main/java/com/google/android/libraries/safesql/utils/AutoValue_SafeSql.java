/*
 * Generated value class holding a SQL query string and its argument list, with equality, hashing
 * and text all built from both fields.
 */
package com.google.android.libraries.safesql.utils;

import java.util.List;

public final class AutoValue_SafeSql extends SafeSql {
  private final List queryArgs;

  public AutoValue_SafeSql(String query, List queryArgs) {
    this.query = query;
    this.queryArgs = queryArgs;
  }

  public final String query;

  @Override
  public String query() {
    return query;
  }

  @Override
  public List queryArgs() {
    return queryArgs;
  }

  @Override
  public boolean equals(final Object o) {
    if (o == this) {
      return true;
    }
    // Matches any SafeSql through its accessors, not only this class.
    if (o instanceof SafeSql) {
      SafeSql that = (SafeSql) o;
      return (this.query.equals(that.query()))
           && (this.queryArgs.equals(that.queryArgs()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each field is mixed in by multiplying by 1000003 and then XORing the field's hash, so the
    // order of the fields affects the result.
    int h = 1;
    h *= 1000003;
    h ^= this.query.hashCode();
    h *= 1000003;
    h ^= this.queryArgs.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "SafeSql{"
         + "query=" + query + ", "
         + "queryArgs=" + queryArgs.toString()
        + "}";
  }

}
