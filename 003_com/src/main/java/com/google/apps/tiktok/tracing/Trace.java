package com.google.apps.tiktok.tracing;

import java.util.UUID;

/** A span in a trace tree. */
public interface Trace extends TraceCloseable {

  /** Returns the id of the root trace of this span. */
  UUID getRootTraceId();

  /** Returns the name of this trace span. */
  String getName();

  /** Returns the thread on which this trace was created. */
  Thread getCreationThread();

  /** Creates a child span of this trace. */
  Trace createChildTrace$ar$ds$3a93a8a6_0(String name, SpanExtras extras, ThreadState threadState);

  /** Returns the parent of this trace, or null for a root. */
  Trace getParent();

  SpanExtras getExtras();

  /**
   * Span metadata, kept apart from getExtras.
   */
  SpanExtras getMetadata();

  void getRootDurationMs$ar$ds();

  /**
   * ThreadSystrace opens this section before the span section of a root or propagated span.
   */
  String getRootTraceIdTagForSystrace();
}
