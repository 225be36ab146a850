// Stand-in for streamz (a metrics back end): a counter that keeps its counts in memory.
package com.google.android.libraries.streamz;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public final class Counter {
  public final String name;
  final ConcurrentHashMap<List<Object>, Long> counts = new ConcurrentHashMap<>();

  Counter(String name) {
    this.name = name;
  }

  public void disableArgChecking() {}

  public void increment(Object... fieldValues) {
    incrementBy(1, fieldValues);
  }

  public void incrementBy(long amount, Object... fieldValues) {
    counts.merge(Arrays.asList(fieldValues), amount, Long::sum);
  }

  public long get(Object... fieldValues) {
    return counts.getOrDefault(Arrays.asList(fieldValues), 0L);
  }
}
