package com.google.apps.dots.android.modules.util.logd;

import android.util.Log;

import j$.util.concurrent.ConcurrentHashMap;

import java.util.Map;

/**
 * The app's class loggers: one per tag, writing to the system log through {@link #sysLogHandler}.
 *
 * <p>v, d, i and t log only while the logger is enabled (its own flag, or {@link #enableAll});
 * w, e, ii and dd always log; di logs while enabled or while internal logging is on. l, li and ll
 * log like i, ii-if-internal and ii, and also hand the line to {@link #localLogHandler} when one is
 * set (the local log files of internal builds).
 */
public final class Logd {

  /** Receives formatted lines: level is an android.util.Log priority. */
  public interface LogHandler {
    void log(int level, String tag, String message);
  }

  private static final Map<String, Logd> existingClassLoggers = new ConcurrentHashMap<>();

  /** Turns every logger on (debug builds, the debug receiver). */
  public static boolean enableAll;
  /** Whether every logger is on by default (the debug screen's logging switch starts from it). */
  public static final Boolean DEFAULT = Boolean.FALSE;
  /** Set at start from the resource config; turns on the internal-only lines. */
  public static boolean internalLoggingEnabled;

  public static LogHandler sysLogHandler = (level, tag, message) -> Log.println(level, tag, message);
  public static LogHandler localLogHandler;

  public final String tag;
  public boolean enabled;

  public static Logd get(Class<?> contextClass) {
    return get(contextClass.getSimpleName());
  }

  /** The logger of a class, as the newer callers name get. */
  public static Logd forClass(Class<?> contextClass) {
    return get(contextClass);
  }

  public static Logd get(String tag) {
    Logd logd = existingClassLoggers.get(tag);
    if (logd == null) {
      logd = new Logd(tag);
      Logd previous = ((ConcurrentHashMap<String, Logd>) existingClassLoggers).putIfAbsent(tag, logd);
      if (previous != null) {
        logd = previous;
      }
    }
    return logd;
  }

  public Logd(String tag) {
    this.tag = tag;
  }

  public String getTag() {
    return tag;
  }

  public boolean isEnabled() {
    return enabled || enableAll;
  }

  public void enable$ar$ds() {
    enabled = true;
  }

  public void enable$ar$ds$6522fd3b_0() {
    enabled = true;
  }

  /** Formats only when arguments are given; a throwable's stack trace follows on new lines. */
  public static String safeFormat(Throwable t, String format, Object[] args) {
    String message = format;
    if (message != null && args != null && args.length > 0) {
      message = String.format(message, args);
    }
    if (message == null) {
      message = "";
    }
    if (t != null) {
      message += "\n" + Log.getStackTraceString(t);
    }
    return message;
  }

  private void log(int level, Throwable t, Object format, Object[] args) {
    sysLogHandler.log(level, tag, safeFormat(t, format == null ? null : String.valueOf(format), args));
  }

  private void local(int level, Throwable t, Object format, Object[] args) {
    String message = safeFormat(t, format == null ? null : String.valueOf(format), args);
    sysLogHandler.log(level, tag, message);
    LogHandler handler = localLogHandler;
    if (handler != null) {
      handler.log(level, tag, message);
    }
  }

  public void v(Object format, Object... args) {
    if (isEnabled()) log(Log.VERBOSE, null, format, args);
  }

  public void v(Throwable t, String format, Object... args) {
    if (isEnabled()) log(Log.VERBOSE, t, format, args);
  }

  public void d(Object format, Object... args) {
    if (isEnabled()) log(Log.DEBUG, null, format, args);
  }

  public void d(Throwable t, String format, Object... args) {
    if (isEnabled()) log(Log.DEBUG, t, format, args);
  }

  /** The same as d (the long name some callers use). */
  public void debug(Object format, Object... args) {
    d(format, args);
  }

  /** The same as w with a cause (the long name some callers use). */
  public void warn(Throwable t, String format, Object... args) {
    w(t, format, args);
  }

  /** An info line, as the newer callers name i. */
  public void info(Object format, Object... args) {
    i(format, args);
  }

  public void i(Object format, Object... args) {
    if (isEnabled()) log(Log.INFO, null, format, args);
  }

  public void i(Throwable t, String format, Object... args) {
    if (isEnabled()) log(Log.INFO, t, format, args);
  }

  /** Logs under a sub-tag, "tag/subTag". */
  public void t(String subTag, String format, Object... args) {
    if (isEnabled()) sysLogHandler.log(Log.INFO, tag + "/" + subTag, safeFormat(null, format, args));
  }

  public void w(Throwable t) {
    log(Log.WARN, t, null, null);
  }

  public void w(Object format, Object... args) {
    log(Log.WARN, null, format, args);
  }

  public void w(Throwable t, String format, Object... args) {
    log(Log.WARN, t, format, args);
  }

  public void e(Throwable t) {
    log(Log.ERROR, t, null, null);
  }

  public void e(Object format, Object... args) {
    log(Log.ERROR, null, format, args);
  }

  public void e(Throwable t, String format, Object... args) {
    log(Log.ERROR, t, format, args);
  }

  public void ii(Object format, Object... args) {
    log(Log.INFO, null, format, args);
  }

  public void ii(Throwable t, String format, Object... args) {
    log(Log.INFO, t, format, args);
  }

  public void dd(Object format, Object... args) {
    log(Log.DEBUG, null, format, args);
  }

  public void dd(Throwable t, String format, Object... args) {
    log(Log.DEBUG, t, format, args);
  }

  public void di(Object format, Object... args) {
    if (isEnabled() || internalLoggingEnabled) log(Log.DEBUG, null, format, args);
  }

  public void di(Throwable t, String format, Object... args) {
    if (isEnabled() || internalLoggingEnabled) log(Log.DEBUG, t, format, args);
  }

  public void l(Object format, Object... args) {
    if (isEnabled()) local(Log.INFO, null, format, args);
  }

  public void li(Object format, Object... args) {
    if (isEnabled() || internalLoggingEnabled) local(Log.INFO, null, format, args);
  }

  public void ll(Object format, Object... args) {
    local(Log.INFO, null, format, args);
  }
}
