package com.google.apps.dots.android.dotslib;

import android.os.SystemClock;

import com.google.apps.dots.android.dotslib.util.Logd;

import java.util.EnumMap;
import java.util.Map;

/** Times user scenarios: before marks a scenario's start, after logs how long it took. */
public final class DotsInstrumentation {
  private static final Logd LOGD = Logd.get(DotsInstrumentation.class);

  /** The scenarios that are timed. */
  public enum ScenarioTag {
    BACK_HOME,
    SHOW_EDITION
  }

  private static final Map<ScenarioTag, Long> started =
      new EnumMap<ScenarioTag, Long>(ScenarioTag.class);

  private DotsInstrumentation() {}

  public static synchronized void before(ScenarioTag tag) {
    started.put(tag, SystemClock.elapsedRealtime());
  }

  /** Logs the time since before(tag); nothing when the scenario was not started. */
  public static synchronized void after(ScenarioTag tag) {
    Long start = started.remove(tag);
    if (start != null) {
      LOGD.i("%s took %d ms", tag, SystemClock.elapsedRealtime() - start);
    }
  }
}
