/*
 * Records an uptime start time for each post id and returns the elapsed milliseconds when that
 * load completes; start, complete and fail all synchronize on the tracker.
 */
package com.google.apps.dots.android.newsstand.analytics;

import android.os.SystemClock;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Helper class to measure/calculate article load times.
 */
public class ArticleLoadLatencyTracker {
  /**
   * Insertion order plus removeEldestEntry caps the map at 10 entries, so an 11th pending start
   * evicts the oldest post, and completing that post later returns null.
   */
  private final Map<String, Long> loadStartTimeMillis = new LinkedHashMap<String, Long>() {
    @Override
    protected boolean removeEldestEntry(Map.Entry<String, Long> eldest) {
      return size() > 10; // Keep a small number around in case we need it.
    }
  };

  public synchronized void articleLoadStart(String postId) {
    loadStartTimeMillis.put(postId, SystemClock.uptimeMillis());
  }

  public synchronized Long articleLoadComplete(String postId) {
    if (!loadStartTimeMillis.containsKey(postId)) {
      return null;
    }
    return SystemClock.uptimeMillis() - loadStartTimeMillis.remove(postId);
  }

  public synchronized void articleLoadFail(String postId) {
    loadStartTimeMillis.remove(postId);
  }
}
