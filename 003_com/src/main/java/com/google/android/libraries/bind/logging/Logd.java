/*
 * Writes formatted log lines at fixed priorities under a tag taken from a class's simple name,
 * with one cached instance per tag. Every level method builds its message through one helper,
 * which applies printf-style arguments, turns a null format into an empty message and appends a
 * throwable's stack trace.
 */
package com.google.android.libraries.bind.logging;

import android.util.Log;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;

/**
 * Simple wrapper around the static android Log functions, with one cached logger per class name.
 */

public final class Logd {
  protected static final Map<String, Logd> existingClassLoggers = new ConcurrentHashMap<>();

  protected final String tag;

  public static Logd get(Class<?> contextClass) {
    String tag = contextClass.getSimpleName();

    // Classes in different packages with the same simple name share one cached logger.
    if (existingClassLoggers.containsKey(tag)) {
      return existingClassLoggers.get(tag);
    }

    Logd newLogger = new Logd(tag);
    existingClassLoggers.put(tag, newLogger);
    return newLogger;
  }

  public Logd(String tag) {
    this.tag = tag;
  }

  private static String safeFormat(Throwable e, String format, Object... args) {
    // Formatting runs only when there is at least one argument, so a format with a literal % and
    // no args prints as is; e.g. ("n=%d", 3) gives "n=3".
    if (format != null && args != null && args.length > 0) {
      format = String.format(format, args);
    }

    if (format == null) {
      format = "";
    }

    if (e != null) {
      format += "\n" + Log.getStackTraceString(e);
    }

    return format;
  }

  public final void ii(String format, Object... args) {
    Log.println(Log.INFO, tag, safeFormat(null, format, args));
  }

  public final void v(String format, Object... args) {
    Log.println(Log.VERBOSE, tag, safeFormat(null, format, args));
  }

  public final void d(String format, Object... args) {
    Log.println(Log.DEBUG, tag, safeFormat(null, format, args));
  }

  public final void e(String format, Object... args) {
    e(null, format, args);
  }

  public final void e(Throwable e, String format, Object... args) {
    Log.println(Log.ERROR, tag, safeFormat(e, format, args));
  }

  public final void w(String format, Object... args) {
    w(null, format, args);
  }

  public final void w(Throwable e, String format, Object... args) {
    Log.println(Log.WARN, tag, safeFormat(e, format, args));
  }
}
