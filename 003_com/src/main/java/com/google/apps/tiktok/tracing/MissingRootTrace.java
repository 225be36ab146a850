/*
 * Serves as the root of a trace branch started while the thread had no root trace. It keeps the
 * exception passed at construction and reports empty extras. Each child request returns a
 * MissingTraceSpan that takes this root as its parent and copies its exception, so every span
 * under it reports the same exception.
 */
package com.google.apps.tiktok.tracing;

import java.util.UUID;
import java.util.WeakHashMap;

/** Root of a trace branch that was started while no root trace was set on the thread. */
final class MissingRootTrace extends AbstractTrace implements ErrorTrace {
  public static final int MissingRootTrace$ar$NoOp = 0;

  /**
   * Shared exception that Tracer passes to new MissingTraceSpan chains when the thread has no
   * trace.
   */
  static final ErrorTrace$MissingTraceException DISABLED_EXCEPTION =
      new ErrorTrace$TraceCauseCheckingDisabled();

  private final Exception exception;

  public MissingRootTrace(
      UUID rootTraceId, String rootTraceIdTag, Exception taskStackTrace, ThreadState threadState) {
    super("<missing root>", rootTraceId, rootTraceIdTag, threadState);
    this.exception = taskStackTrace;
  }

  @Override
  public Trace createChildTrace$ar$ds(
      String spanName, SpanExtras extras, boolean isLogged, ThreadState threadState) {
    if (isLogged) {
      // Touches FrameworkTracer so that it is initialized before a logged span is created.
      WeakHashMap allThreadStates = FrameworkTracer.allThreadStates;
    }
    return new MissingTraceSpan(spanName, this, extras, isLogged, threadState);
  }

  @Override
  public Trace createChildTrace$ar$ds$3a93a8a6_0(
      String spanName, SpanExtras extras, ThreadState threadState) {
    WeakHashMap allThreadStates = FrameworkTracer.allThreadStates;
    // The three-argument form always asks for a logged child.
    return createChildTrace$ar$ds(spanName, extras, true, threadState);
  }

  @Override
  public Exception getException() {
    return exception;
  }

  @Override
  public SpanExtras getExtras() {
    return SpanExtras$SpanExtrasImpl.EMPTY_EXTRAS;
  }

  @Override
  public SpanExtras getMetadata() {
    throw null;
  }

  @Override
  public void getRootDurationMs$ar$ds() {}
}
