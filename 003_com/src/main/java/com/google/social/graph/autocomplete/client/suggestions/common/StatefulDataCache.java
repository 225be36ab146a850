package com.google.social.graph.autocomplete.client.suggestions.common;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Holds cached data. Invalidates all data when |stateChanged| is called.
 */
public final class StatefulDataCache {

  private final Object lock = new Object();
  private final AtomicLong stateId = new AtomicLong(0);
  private final ConcurrentMap<String, Object> map =
      new ConcurrentHashMap<>();

  // Returns the new state id and only the new state id. Ignore the return value to simply change
  // the current state.
  public long stateChanged() {
    // The increment and the clear happen under one lock. Concurrent calls therefore get distinct
    // ids, and their increments and clears never interleave.
    synchronized (lock) {
      long newStateId = stateId.incrementAndGet();
      map.clear();
      return newStateId;
    }
  }
}
