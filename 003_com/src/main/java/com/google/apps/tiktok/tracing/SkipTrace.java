package com.google.apps.tiktok.tracing;

import java.util.UUID;

/**
 * A null pattern for traces.
 *
 * <p>When it is the current trace of a thread, a new span starts without a parent trace.
 */
public final class SkipTrace extends ExtraTrackingTrace {

  private SkipTrace(UUID rootTraceId) {
    // Uses the thread state of whichever thread first loads this class.
    super(
        "<skip trace>",
        rootTraceId,
        AbstractTrace.formatTraceIdTagForSystrace(rootTraceId),
        SpanExtras$SpanExtrasImpl.EMPTY_EXTRAS,
        FrameworkTracer.getCurrentThreadState());
  }

  /** The only skip trace instance. */
  public static final SkipTrace INSTANCE = new SkipTrace(UUID.randomUUID());

  @Override
  public SpanExtras getMetadata() {
    return SpanExtras$SpanExtrasImpl.EMPTY_EXTRAS;
  }

  @Override
  public Trace createChildTrace$ar$ds$3a93a8a6_0(String spanName, SpanExtras extras, ThreadState threadState) {
    // Tracer clears the skip trace from the thread before creating a span, so Tracer never calls
    // this.
    throw new IllegalStateException("Can't create child trace for no trace!");
  }

  @Override
  public void getRootDurationMs$ar$ds() {}
}
