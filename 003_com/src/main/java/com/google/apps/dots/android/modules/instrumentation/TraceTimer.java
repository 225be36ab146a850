/*
 * Implements NSTimer with asynchronous system trace sections through TraceCompat. Each start opens
 * a section, and the matching end closes one under the same label. Backdating, flushing and
 * cancelling do nothing, and timestamps and availability are ignored.
 */
package com.google.apps.dots.android.modules.instrumentation;

import _COROUTINE._BOUNDARY;

import com.google.apps.dots.android.modules.util.trace.TraceCompat;

/**
 * This class performs timing methods using system traces.
 */
public final class TraceTimer implements NSTimer {
  @Override
  public final void start$ar$edu(String name, int availability) {
    TraceCompat.asyncTraceBegin(name);
  }

  @Override
  public final void start$ar$edu$a81d8c61_0(String name, String id, Long timestampMsSinceEpoch,
      int availability) {
    // The label is built from the id, the name and " url: ". The end call must pass the same id
    // and name so the labels match and this section is closed.
    TraceCompat.asyncTraceBegin(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_12(id, name, " url: "));
  }

  @Override
  public final void backdate$ar$edu$ar$ds(long durationMillis, int availability) {
  }

  @Override
  public final void end$ar$edu(String name, int availability) {
    TraceCompat.asyncTraceEnd(name);
  }

  @Override
  public final void end$ar$edu$a81d8c61_0(String name, String id, Long endTimestampMsSinceEpoch,
      int availability) {
    TraceCompat.asyncTraceEnd(_BOUNDARY._BOUNDARY$ar$MethodOutlining$dc56d17a_12(id, name, " url: "));
  }

  @Override
  public final void flushLatencyEvents() {
  }

  @Override
  public final void cancel(String metricName) {
  }
}
