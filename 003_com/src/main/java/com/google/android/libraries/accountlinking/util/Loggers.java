package com.google.android.libraries.accountlinking.util;

import com.google.common.flogger.android.AndroidFluentLogger;

/** Logger util class. */
public final class Loggers {

  /** Gets a logger for this package. */
  public static AndroidFluentLogger get() {
    // Every call creates a logger with the fixed tag "GAL".
    return AndroidFluentLogger.create("GAL");
  }
}
