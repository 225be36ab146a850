package com.google.apps.dots.android.modules.analytics;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Query-able article load latency tracking.
 */
public final class ArticleLoadLatencyTracker {

  /**
   * Keeps only the 10 most recently inserted start times, so loads that never complete or fail
   * cannot grow the map without bound.
   */
  private final Map<String, Long> loadStartTimeMillis =
      new LinkedHashMap<String, Long>() {
        @Override
        protected final boolean removeEldestEntry(Map.Entry<String, Long> eldest) {
          return size() > 10;
        }
      };

  /** Sets the current time in the cache so we can query the latency later. */
  public final synchronized void articleLoadStart(String itemId) {
    loadStartTimeMillis.put(itemId, SystemClock.uptimeMillis());
  }

  /**
   * Computes the load latency if load start time was put into cache before.
   * Otherwise, returns null.
   */
  public final synchronized Long articleLoadComplete(String itemId) {
    // A missing key means no start was recorded, the entry was already consumed or failed, or it
    // was pushed out by the 10-entry limit.
    if (!loadStartTimeMillis.containsKey(itemId)) {
      return null;
    }
    long startTimeMillis = loadStartTimeMillis.remove(itemId);
    return SystemClock.uptimeMillis() - startTimeMillis;
  }

  /** Removes the load start time from cache. */
  public final synchronized void articleLoadFail(String itemId) {
    loadStartTimeMillis.remove(itemId);
  }

}
