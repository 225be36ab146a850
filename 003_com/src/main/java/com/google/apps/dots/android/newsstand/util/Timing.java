/*
 * Collects named stopwatch statistics. The static start, stop and cancel methods find or create
 * one Timing per key in a shared static map and forward to that instance. The instance takes a
 * start timestamp from System.nanoTime, and on stop it folds the elapsed span into the count,
 * minimum, maximum and total. A stop must follow a start on the same instance. summary logs each
 * key's toString in sorted key order. Durations are kept in nanoseconds but shown and compared in
 * milliseconds.
 */
package com.google.apps.dots.android.newsstand.util;

import android.util.Log;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Lightweight profiling tool that keeps call counts and duration stats per key.
 */
public class Timing {
  private static final String TAG = Timing.class.getSimpleName();

  private final String name;
  private int callCount;
  /**
   * Starts at Long.MAX_VALUE so the first measured span always becomes the minimum; toString
   * prints it only once callCount is above zero.
   */
  private long minTime = Long.MAX_VALUE;
  private long maxTime = 0;
  private long totalTime;
  private long lastTime;
  private long lastStartTime;
  private int warnCount;
  private long warnTime;
  /**
   * Compared in milliseconds against the converted span; Long.MAX_VALUE means no span can ever
   * count as a warning.
   */
  private long warningThreshold = Long.MAX_VALUE;

  /**
   * Entries are never removed, so each key keeps accumulating across every start/stop cycle for
   * the life of the process.
   */
  private static HashMap<String, Timing> timings = Maps.newHashMap();

  /**
   * Start the timing for the given key.
   */
  public static Timing start(String key) {
    return start(key, Long.MAX_VALUE);
  }

  /**
   * Start the timing for the given key.
   */
  public static Timing start(String key, long warningThreshold) {
    // The threshold only takes effect when the key is first created; later calls with another
    // threshold keep the original one.
    Timing timing = timings.get(key);
    if (timing == null) {
      timing = new Timing(key, warningThreshold);
      timings.put(key, timing);
    }
    timing.start();
    return timing;
  }

  /**
   * Stop the timing for the given key.
   */
  public static Timing stop(String key) {
    return stop(key, true);
  }

  /**
   * Stop the timing for the given key, printing a summary if log is true.
   */
  public static Timing stop(String key, boolean log) {
    // Returns null when the key was never started, so callers must not assume a result.
    Timing timing = timings.get(key);
    if (timing == null) {
      Log.w(TAG, "Timing not found: " + key);
    } else {
      timing.stop(log);
    }
    return timing;
  }

  /**
   * Cancel the timing for the given key.
   */
  public static Timing cancel(String key) {
    Timing timing = timings.get(key);
    if (timing == null) {
      Log.w(TAG, "Timing not found: " + key);
    } else {
      timing.cancel();
    }
    return timing;
  }

  /**
   * Log a summary for all of the timing keys.
   */
  public static void summary() {
    Log.i(TAG, "------- Timing Dump --------");
    List<String> keys = Lists.newArrayList(timings.keySet());
    Collections.sort(keys);
    for (String key : keys) {
      Log.i(TAG, timings.get(key).toString());
    }
    Log.i(TAG, "----------------------------");
  }

  public Timing(String name, long warningThreshold) {
    this.name = name;
    this.warningThreshold = warningThreshold;
  }

  public void start() {
    lastStartTime = System.nanoTime();
  }

  public void stop() {
    stop(true);
  }

  public void stop(boolean log) {
    // Zero doubles as the "not running" marker, which is why a successful stop and cancel both
    // reset lastStartTime to zero.
    if (lastStartTime == 0) {
      Log.w(TAG, "Got a stop() without a start for key: " + name);
    } else {
      callCount++;
      final long now = System.nanoTime();
      lastTime = now - lastStartTime;
      minTime = Math.min(lastTime, minTime);
      maxTime = Math.max(lastTime, maxTime);
      totalTime += lastTime;
      lastStartTime = 0;
      // Example: a span of 2,500,000 ns is 2.5 ms; with a threshold of 2 it is added to the warn
      // totals and logged at WARN, otherwise at VERBOSE.
      int logLevel = Log.VERBOSE;
      if (nanoToMs(lastTime) > warningThreshold) {
        warnTime += lastTime;
        warnCount++;
        logLevel = Log.WARN;
      }
      if (log) {
        Log.println(logLevel, TAG, toString());
      }
    }
  }

  public void cancel() {
    lastStartTime = 0;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(name).append(" - calls: ").append(callCount);
    // Guards the division by callCount; avg divides in nanoseconds first, e.g. a total of
    // 10,000,001 ns over 2 calls gives 5,000,000 ns, shown as 5.0.
    if (callCount > 0) {
      sb.append(", time: ")
      .append(nanoToMs(totalTime))
      .append(", avg: ")
      .append(nanoToMs(totalTime / callCount))
      .append(", min: ")
      .append(nanoToMs(minTime))
      .append(", max: ")
      .append(nanoToMs(maxTime))
      .append(", last: ")
      .append(nanoToMs(lastTime));
    }
    // warnavg is computed the same way, over only the spans that passed the threshold.
    if (warnCount > 0) {
      sb.append(", warns:")
      .append(warnCount)
      .append(", warnavg: ")
      .append(nanoToMs(warnTime / warnCount));
    }
    return sb.toString();
  }

  private double nanoToMs(long nanoTime) {
    return nanoTime / 1e6;
  }
}
