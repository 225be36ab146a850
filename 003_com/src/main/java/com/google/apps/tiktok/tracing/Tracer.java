package com.google.apps.tiktok.tracing;

import com.google.common.collect.ImmutableSet;

import java.util.UUID;

/** Contains factory methods for creating trace spans. */
public final class Tracer {

  /** Begins a logged span without extras as a child of the thread's current span. */
  public static SpanEndSignal beginSpan$ar$edu$d43bbc2e_0$ar$ds$64decfcf_0(String spanName) {
    return beginSpan$ar$edu$f005bda3_0$ar$ds(spanName, SpanExtras$SpanExtrasImpl.EMPTY_EXTRAS);
  }

  /** Begins a logged span with the given extras as a child of the thread's current span. */
  public static SpanEndSignal beginSpan$ar$edu$f005bda3_0$ar$ds(String spanName, SpanExtras extras) {
    return beginSpan$ar$edu$269037ab_0$ar$ds$e0ec094b_0(spanName, extras, true);
  }

  /**
   * Begins a span as a child of the thread's current trace, or as a span with a missing root when
   * the thread has no trace or has the skip trace.
   */
  public static SpanEndSignal beginSpan$ar$edu$269037ab_0$ar$ds$e0ec094b_0(String spanName, SpanExtras extras, boolean isLogged) {
    ThreadState threadState = FrameworkTracer.getCurrentThreadState();
    boolean isSkipSpan = false;
    Trace trace = threadState.trace;
    // The skip trace is cleared from the thread, so the new span has no parent. The returned
    // signal records this.
    if (trace == SkipTrace.INSTANCE) {
      isSkipSpan = true;
      trace = null;
      FrameworkTracer.set(threadState, null);
    }

    if (trace == null) {
      // Every span started without a parent gets a fresh root id.
      UUID rootTraceId = InsecureUuidGenerator.instance.nextUuid();
      String rootTraceIdTag = AbstractTrace.formatTraceIdTagForSystrace(rootTraceId);

      ErrorTrace$MissingTraceException exception =
          MissingRootTrace.DISABLED_EXCEPTION;

      ImmutableSet<TraceErrorListener> traceErrorListeners = FrameworkTracer.getTraceErrorListeners();
      // Listeners hear of each missing trace, including spans started after the skip trace.
      if (!traceErrorListeners.isEmpty()) {
        traceErrorListeners.forEach(TraceErrorListener::onMissingTrace$ar$ds);
      }
      trace = new MissingTraceSpan(rootTraceId, rootTraceIdTag, spanName, extras, exception, isLogged, threadState);
    } else {
      // Only missing-root spans take the caller's logged flag. Other traces use the interface
      // method, which has no isLogged.
      if (trace instanceof ErrorTrace) {
        trace = ((ErrorTrace) trace).createChildTrace$ar$ds(spanName, extras, isLogged, threadState);
      } else {
        trace = trace.createChildTrace$ar$ds$3a93a8a6_0(spanName, extras, threadState);
      }
    }
    // The new span becomes the thread's current trace.
    FrameworkTracer.set(threadState, trace);
    return new SpanEndSignal(trace, isSkipSpan);
  }

  /** Tells the trace error listeners when trace checking is on and the thread has no trace. */
  public static void checkTrace() {
    if (TraceCheckingFlag.isEnabled() && FrameworkTracer.getCurrentThreadState().trace == null) {
      FrameworkTracer.getTraceErrorListeners().forEach(TraceErrorListener::onMissingTrace$ar$ds);
    }
  }
}
