// Stand-in for TikTok's ExtraTrackingTrace (the app framework's tracing and injection library): the members the program calls.
package com.google.apps.tiktok.tracing;

import java.util.UUID;

/** A span that carries its own extras. */
abstract class ExtraTrackingTrace extends AbstractTrace {
  private final SpanExtras extras;

  ExtraTrackingTrace(String name, UUID rootTraceId, String rootTraceIdTag, SpanExtras extras, ThreadState threadState) {
    super(name, rootTraceId, rootTraceIdTag, threadState);
    this.extras = extras;
  }

  ExtraTrackingTrace(String name, Trace parent, SpanExtras extras, ThreadState threadState) {
    super(name, parent, threadState);
    this.extras = extras;
  }

  @Override
  public SpanExtras getExtras() {
    return extras;
  }
}
