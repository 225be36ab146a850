package com.google.android.ads.tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds references to objects for signals which are the same across a single process.
 */
public final class StaticObjectHolder {

  public final AtomicReference<Object> getReference(String s) {
    // Holding the lock over the check, the insert and the read gives each key exactly one
    // AtomicReference, which all callers share.
    synchronized (this) {
      if (!cachedSignalMap.containsKey(s)) {
        cachedSignalMap.put(s, new AtomicReference<Object>());
      }
      return cachedSignalMap.get(s);
    }
  }

  private final Map<String, AtomicReference<Object>> cachedSignalMap;

  public StaticObjectHolder() {
    cachedSignalMap = new HashMap<>();
  }
}
