// Stand-in for TikTok's SpanExtras$SpanExtrasImpl (the app framework's tracing and injection library): the members the program calls.
package com.google.apps.tiktok.tracing;

import java.util.Collections;
import java.util.Map;

/** Span extras on an unmodifiable map. NO_TRACING_EXTRAS marks a span as not traced. */
public final class SpanExtras$SpanExtrasImpl extends SpanExtras {
  static final Object NO_TRACING_KEY = new Object();
  public static final SpanExtras EMPTY_EXTRAS = new SpanExtras$SpanExtrasImpl(Collections.emptyMap());
  public static final SpanExtras NO_TRACING_EXTRAS =
      new SpanExtras$SpanExtrasImpl(Collections.singletonMap(NO_TRACING_KEY, SpanExtra.create$ar$edu$34019ed4_0(2)));

  private final Map<Object, SpanExtra> entries;

  SpanExtras$SpanExtrasImpl(Map<Object, SpanExtra> entries) {
    this.entries = Collections.unmodifiableMap(entries);
  }

  @Override
  Map<Object, SpanExtra> entries() {
    return entries;
  }
}
