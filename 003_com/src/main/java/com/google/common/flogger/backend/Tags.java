/*
 * Wraps a sorted map from tag name to a sorted set of values, and EMPTY_TAGS wraps an unmodifiable
 * empty map. equals compares maps. hashCode and toString are computed once and cached, so they
 * assume the map does not change after construction. toString formats through emitAll.
 */
package com.google.common.flogger.backend;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;

public final class Tags {
	 static {
	   Collections.unmodifiableSortedSet(new TreeSet<Object>());
	 }
	 public static final Tags EMPTY_TAGS = new Tags(Collections.unmodifiableSortedMap( new TreeMap<String, SortedSet<Object>>() ));
	
	  public final SortedMap<String, SortedSet<Object>> map;
	
	  // Lazily computed hash code.
	  private Integer hashCode = null;
	  // Lazily computed tag string for logging.
	  private String toString = null;

	  private Tags(SortedMap<String, SortedSet<Object>> map) {
	    this.map = map;
	  }

  /**
   * Keys come in sorted map order. A key with no values is emitted once with null, and otherwise
   * once per value, so {a=[], b=[1, 2]} gives (a, null), (b, 1), (b, 2). A handler that is not a
   * KeyValueFormatter makes the cast throw.
   */
  public void emitAll(KeyValueHandler handler) {
    for (Map.Entry<String, SortedSet<Object>> e : map.entrySet()) {
      String k = e.getKey();
      Set<Object> values = e.getValue();
      if (values.isEmpty()) {
        ((KeyValueFormatter) handler).handle$ar$ds$a7ec7622_0(k, null);
      } else {
        for (Object v : values) {
          ((KeyValueFormatter) handler).handle$ar$ds$a7ec7622_0(k, v);
        }
      }
    }
  }

  @Override
  public boolean equals(Object o) {
    return (o instanceof Tags) && ((Tags) o).map.equals(map);
  }

  @Override
  public int hashCode() {
    if (hashCode == null) {
      hashCode = map.hashCode();
    }
    return hashCode;
  }

  @Override
  public String toString() {
    if (toString == null) {
      StringBuilder out = new StringBuilder();
      KeyValueFormatter formatter = new KeyValueFormatter("[ ", " ]", out);
      emitAll(formatter);
      formatter.done();
      toString = out.toString();
    }
    return toString;
  }
	
}
