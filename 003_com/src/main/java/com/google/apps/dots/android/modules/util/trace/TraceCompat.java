package com.google.apps.dots.android.modules.util.trace;

import _COROUTINE._BOUNDARY;

import android.os.Trace;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.flogger.GoogleLogger;

import java.lang.reflect.Method;
import java.util.Locale;

/**
 * Wrapper around {@link Trace} that supports async tracing through reflection and keeps track of
 * the nesting level of sections per thread.
 */
public final class TraceCompat {
  private static final Logd LOGD = Logd.get(TraceCompat.class);
  public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();
  
  /** The maximum length of {@code sectionName} we support. */
  private static final int MAX_SECTION_NAME_LEN = 125;

  /**
   * When false every method here is a no-op, beginSection returns 0 and nesting counts stay
   * unchanged.
   */
  public static boolean enabled;

  // Used for async tracing.
  public static long traceTagApp;
  /**
   * Must be set whenever enabled is true. Any invocation failure, including a missing method, is
   * logged rather than thrown.
   */
  public static Method asyncTraceBegin;
  public static Method asyncTraceEnd;

  /**
   * @see Trace#asyncTraceBegin(long, String, int)
   * @param name the name of the trace event.
   */
  public static void asyncTraceBegin(String name) {
    if (enabled) {
      long traceTagApp = TraceCompat.traceTagApp;
      // The cookie is the name's hash, so begin and end with the same name pair up; concurrent
      // events with the same name share one cookie.
      int cookie = name.hashCode();
      try {
        asyncTraceBegin.invoke(null, traceTagApp, name, cookie);
      } catch (Exception e) {
        logger.atSevere().withCause(e).log();
      }
    }
  }

  /**
   * @see Trace#asyncTraceEnd(long, String, int)
   * @param name the name of the trace event.
   */
  public static void asyncTraceEnd(String name) {
    if (enabled) {
      long traceTagApp = TraceCompat.traceTagApp;
      int cookie = name.hashCode();
      try {
        asyncTraceEnd.invoke(null, traceTagApp, name, cookie);
      } catch (Exception e) {
        logger.atSevere().withCause(e).log();
      }
    }
  }

  // Non-async API
  
  /**
   * {@link ThreadLocal} to keep track of the nesting level of sections for each thread.
   */
  public static final ThreadLocal<int[]> nestingLevel =
      new ThreadLocal<int[]>() {
        @Override
        protected int[] initialValue() {
          // Initialized once per {@link Thread}.
          return new int[] {0};
        }
      };

  /**
   * Writes a trace message to indicate that a given section of code has begun. Must be followed by
   * a call to {@link #endSection()} within the same {@link Thread} of the call to this function.
   *
   * @param sectionName The name of the code section to appear in the trace. Names longer than 125
   *     characters are truncated.
   */
  public static int beginSection(String sectionName) {
    if (enabled) {
      return beginSection(sectionName, null);
    } else {
      return 0;
    }
  }

  /**
   * Writes a trace message to indicate that a given section of code has ended. This call must be
   * preceded by a call to {@link #beginSection(String)} within the same {@link Thread}.
   */
  public static void endSection() {
    if (enabled) {
      Trace.endSection();
      nestingLevel.get()[0]--;
    }
  }

  /**
   * Version of {@link #beginSection(String)} which allows you to add a format-string and arguments.
   * The arguments are only formatted when tracing is enabled. If {@code args} contains any
   * {@code null} values, the {@code "null"} string will be inserted where the value is referenced
   * in {@code format}, mimicking {@link String#format}.
   */
  public static int beginSection(String name, String format, Object... args) {
    if (enabled) {
      int[] level = nestingLevel.get();
      // Returns the level before this section; passing it to endSection(int) closes this section
      // and any nested in it. At level 2 this returns 2 and leaves level 3.
      int oldLevel = level[0];
      if (format != null) {
        if (args.length != 0) {
          // Formatting runs only when arguments are given, so a format with no args is used as is.
          format = String.format(Locale.US, format, args);
        }
        name = _BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_12(format, name, " ");
      }

      // A 200-character name keeps its first 125 characters.
      if (name.length() > MAX_SECTION_NAME_LEN) {
        name = name.substring(0, MAX_SECTION_NAME_LEN);
      }

      try {
        Trace.beginSection(name);
        // The level rises only after Trace.beginSection succeeds, so endSection(int) never ends a
        // section that failed to start.
        level[0]++;
      } catch (Throwable e) {
        LOGD.w(e, "Trouble starting systrace section");
      }
      return oldLevel;
    } else {
      return 0;
    }
  }

  /**
   * Ends every section opened on this thread since the call to {@link #beginSection} that returned
   * {@code leftDepth}.
   *
   * @param leftDepth the nesting level to unwind to.
   */
  public static void endSection(int leftDepth) {
    if (enabled) {
      int[] level = nestingLevel.get();
      // Does nothing if the level is already at or below leftDepth. Must run on the thread that
      // began the sections.
      while (level[0] > leftDepth) {
        Trace.endSection();
        level[0]--;
      }
    }
  }
}
