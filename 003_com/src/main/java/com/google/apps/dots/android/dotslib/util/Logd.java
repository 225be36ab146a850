package com.google.apps.dots.android.dotslib.util;

import android.util.Log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Logging to the android log under the class's simple name, with String.format-style arguments
 * and an optional throwable whose stack trace follows the message.
 */
public final class Logd {
  private static final Map<String, Logd> loggers = new ConcurrentHashMap<>();

  private final String tag;

  public static Logd get(Class<?> contextClass) {
    return loggers.computeIfAbsent(contextClass.getSimpleName(), Logd::new);
  }

  public Logd(String tag) {
    this.tag = tag;
  }

  public String getTag() {
    return tag;
  }

  private void log(int priority, Throwable t, String format, Object... args) {
    String message = format;
    // Formatting only runs with arguments, so a message with a lone '%' is logged as it stands.
    if (message != null && args != null && args.length > 0) {
      message = String.format(message, args);
    }
    if (message == null) {
      message = "";
    }
    if (t != null) {
      message += "\n" + Log.getStackTraceString(t);
    }
    Log.println(priority, tag, message);
  }

  public void v(String format, Object... args) {
    log(Log.VERBOSE, null, format, args);
  }

  public void d(String format, Object... args) {
    log(Log.DEBUG, null, format, args);
  }

  public void d(Throwable t, String format, Object... args) {
    log(Log.DEBUG, t, format, args);
  }

  public void i(String format, Object... args) {
    log(Log.INFO, null, format, args);
  }

  public void i(Throwable t, String format, Object... args) {
    log(Log.INFO, t, format, args);
  }

  /** Information that is always worth logging, such as start-up steps. */
  public void ii(String format, Object... args) {
    log(Log.INFO, null, format, args);
  }

  public void w(String format, Object... args) {
    log(Log.WARN, null, format, args);
  }

  public void w(Throwable t) {
    log(Log.WARN, t, null);
  }

  public void w(Throwable t, String format, Object... args) {
    log(Log.WARN, t, format, args);
  }

  public void e(String format, Object... args) {
    log(Log.ERROR, null, format, args);
  }

  public void e(Throwable t) {
    log(Log.ERROR, t, null);
  }

  public void e(Throwable t, String format, Object... args) {
    log(Log.ERROR, t, format, args);
  }
}
