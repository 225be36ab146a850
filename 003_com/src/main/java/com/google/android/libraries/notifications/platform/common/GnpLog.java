/*
 * Static helpers over android.util.Log. The private constructor keeps the class from being
 * instantiated, and the variants without varargs pass the message through unformatted.
 */
package com.google.android.libraries.notifications.platform.common;

import android.util.Log;

/**
 * The GnpSdk's log: each line goes to the platform log under the caller's tag, formatted only when
 * arguments are given.
 */
public final class GnpLog {
  private GnpLog() {
  }

  private static String format(String message, Object... args) {
    // Skips String.format when there are no arguments, so a message with a literal percent sign
    // logs as written. With arguments, d(tag, "%d of %d", 2, 5) logs "2 of 5", and a pattern that
    // doesn't match its arguments throws.
    return args.length > 0 ? String.format(message, args) : message;
  }

  public static void v$ar$ds(String tag, String message) {
    Log.v(tag, message);
  }

  public static void d(String tag, String message, Object... args) {
    Log.d(tag, format(message, args));
  }

  public static void d$ar$ds$fa944240_0(String tag, String message) {
    Log.d(tag, message);
  }

  public static void i(String tag, String message, Object... args) {
    Log.i(tag, format(message, args));
  }

  public static void w(String tag, String message, Object... args) {
    Log.w(tag, format(message, args));
  }

  public static void w(String tag, Throwable throwable, String message, Object... args) {
    Log.w(tag, format(message, args), throwable);
  }

  public static void e(String tag, String message, Object... args) {
    Log.e(tag, format(message, args));
  }

  public static void e(String tag, Throwable throwable, String message, Object... args) {
    Log.e(tag, format(message, args), throwable);
  }
}
