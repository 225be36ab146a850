package com.google.apps.dots.android.dotslib.util;

import android.util.Log;

/** Assertions that log a failure instead of throwing. */
public final class SoftAsserts {
  private SoftAsserts() {}

  /** Logs the formatted message under the class's name when value is null; true when not null. */
  public static boolean assertNotNull(Object value, Class<?> source, String format, Object... args) {
    if (value == null) {
      Log.w(source.getSimpleName(), "Soft assertion failed: " + String.format(format, args));
      return false;
    }
    return true;
  }
}
