package com.google.apps.tiktok.tracing;

/** APIs for library code to create trace spans. */
public abstract class LibraryTracing {
  /** Begins a span that is not logged. */
  public abstract SpanEndSignal beginSpan$ar$edu$ar$ds(String spanName);
}
