/*
 * Implements LibraryTracing by handing each span to Tracer with empty extras and isLogged false.
 */
package com.google.apps.tiktok.tracing;

public final class LibraryTracing$1 extends LibraryTracing {

  @Override
  public final SpanEndSignal beginSpan$ar$edu$ar$ds(String spanName) {
    return Tracer.beginSpan$ar$edu$269037ab_0$ar$ds$e0ec094b_0(
        spanName, SpanExtras$SpanExtrasImpl.EMPTY_EXTRAS, /* isLogged= */ false);
  }
}
