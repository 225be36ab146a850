package com.google.apps.dots.android.modules.refresh;

import android.os.SystemClock;

/** Records when a pause happened, in elapsed realtime, and reports the time since then. */
public final class PauseTimeRecorder {
  // A very old default, so the time since pause starts out large before any pause is recorded.
  public volatile long onPauseTimeMs = -1000000000000L;

  /**
   * Both readings use elapsed realtime, so wall-clock changes and deep sleep do not skew the
   * difference.
   */
  public final long getTimeSincePauseMs() {
    return SystemClock.elapsedRealtime() - onPauseTimeMs;
  }
}
