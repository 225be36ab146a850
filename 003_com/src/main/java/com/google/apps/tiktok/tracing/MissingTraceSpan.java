/*
 * Represents a span in a chain that has no real root trace. Its name gets the prefix "<missing
 * root>:", and its extras are merged with NO_TRACING_EXTRAS. One constructor starts a chain from a
 * root id, a tag and an exception, as Tracer does. The other places the span under an ErrorTrace
 * parent and copies that parent's exception.
 */
package com.google.apps.tiktok.tracing;

import java.util.UUID;
import java.util.WeakHashMap;

/** A trace span created while no root trace was set on the current thread. */
final class MissingTraceSpan extends ExtraTrackingTrace implements ErrorTrace {
  private final Exception exception;
  /**
   * Once true, it stays true for every descendant, because children are logged if this span or the
   * request is.
   */
  private final boolean logged;

  public MissingTraceSpan(UUID rootTraceId, String rootTraceIdTag, String spanName, SpanExtras extras, Exception taskStackTrace, boolean isLogged, ThreadState threadState) {
    super("<missing root>:" + spanName, rootTraceId, rootTraceIdTag, SpanExtras.copyCombine(extras, SpanExtras$SpanExtrasImpl.NO_TRACING_EXTRAS), threadState);
    this.exception = taskStackTrace;
    this.logged = isLogged;
  }

  public MissingTraceSpan(String spanName, ErrorTrace noRoot, SpanExtras extras, boolean isLogged, ThreadState threadState) {
    super("<missing root>:" + spanName, noRoot, SpanExtras.copyCombine(extras, SpanExtras$SpanExtrasImpl.NO_TRACING_EXTRAS), threadState);
    this.exception = noRoot.getException();
    this.logged = isLogged;
  }

  @Override
  public Trace createChildTrace$ar$ds(String spanName, SpanExtras extras, boolean isLogged, ThreadState threadState) {
    if (isLogged && !logged) {
      // Touches FrameworkTracer so that it is initialized before a logged span is created.
      WeakHashMap allThreadStates = FrameworkTracer.allThreadStates;
    }
    // With logged false and isLogged true, the child is logged; with logged true and isLogged
    // false, the child is still logged; only both false gives an unlogged child.
    return new MissingTraceSpan(spanName, this, extras, isLogged && !logged || logged, threadState);
  }

  @Override
  public Trace createChildTrace$ar$ds$3a93a8a6_0(String spanName, SpanExtras extras, ThreadState threadState) {
    WeakHashMap allThreadStates = FrameworkTracer.allThreadStates;
    // Always asks for a logged child.
    return createChildTrace$ar$ds(spanName, extras, true, threadState);
  }

  @Override
  public Exception getException() {
    return exception;
  }

  @Override
  public SpanExtras getMetadata() {
    return SpanExtras$SpanExtrasImpl.EMPTY_EXTRAS;
  }

  @Override
  public void getRootDurationMs$ar$ds() {}
}
