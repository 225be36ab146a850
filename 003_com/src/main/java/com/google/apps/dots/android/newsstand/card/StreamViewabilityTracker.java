package com.google.apps.dots.android.newsstand.card;

import android.os.Process;
import android.os.SystemClock;

import com.google.apps.dots.android.modules.util.logd.Logd;

/**
 * Measures the time spent in the stream between card clicks: each call logs the time since the
 * previous call (or since the process started, on the first) and starts a new interval.
 */
public final class StreamViewabilityTracker {
  private static final Logd LOGD = Logd.get(StreamViewabilityTracker.class);
  private static long lastClickElapsedMs = -1;

  private StreamViewabilityTracker() {
  }

  public static synchronized void logTimeSpentInStreamSinceLastClick() {
    long now = SystemClock.elapsedRealtime();
    long spentMs =
        now - (lastClickElapsedMs < 0 ? Process.getStartElapsedRealtime() : lastClickElapsedMs);
    LOGD.d("Time spent in stream since last click: %d ms", spentMs);
    lastClickElapsedMs = now;
  }
}
