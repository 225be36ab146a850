/*
 * One start time per name sits in a static map under the class lock; stop logs, at debug level,
 * the real time elapsed since the matching start.
 */
package com.google.apps.dots.android.dotslib.util;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

/** Logs how long named tasks take, from start(name) to stop(name). */
public final class Timing {
  private static final Logd LOGD = Logd.get(Timing.class);
  private static final Map<String, Long> starts = new HashMap<>();

  private Timing() {}

  public static synchronized void start(String name) {
    starts.put(name, SystemClock.elapsedRealtime());
  }

  public static synchronized void stop(String name) {
    Long start = starts.remove(name);
    // A stop with no matching start logs nothing; a repeated start restarts the clock for that
    // name.
    if (start != null) {
      LOGD.d("%s took %d ms", name, SystemClock.elapsedRealtime() - start);
    }
  }
}
