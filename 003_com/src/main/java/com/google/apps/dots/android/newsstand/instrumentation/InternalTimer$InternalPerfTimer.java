package com.google.apps.dots.android.newsstand.instrumentation;

import android.os.Process;
import android.os.SystemClock;

import com.google.apps.dots.android.modules.debug.PerfTimer;

/**
 * The internal timer's clock: elapsed realtime (the clock the launch backdate is taken on) and the
 * calling thread's id; an end or size without an open event is logged, not thrown.
 */
final class InternalTimer$InternalPerfTimer extends PerfTimer {
  @Override
  protected Integer getThreadId() {
    return Process.myTid();
  }

  @Override
  public long getTime() {
    return SystemClock.elapsedRealtime();
  }

  @Override
  public void warn(String format, Object... args) {
    InternalTimer.LOGD.w(format, args);
  }
}
