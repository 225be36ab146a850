// Stand-in for TikTok's SpanExtras (the app framework's tracing and injection library): the members the program calls.
package com.google.apps.tiktok.tracing;

import java.util.LinkedHashMap;
import java.util.Map;

/** Values attached to a span, by key. */
public abstract class SpanExtras {
  abstract Map<Object, SpanExtra> entries();

  /** The entries of both; where a key stands in both, the second's value wins. */
  public static SpanExtras copyCombine(SpanExtras first, SpanExtras second) {
    if (second.entries().isEmpty()) {
      return first;
    }
    if (first.entries().isEmpty()) {
      return second;
    }
    Map<Object, SpanExtra> combined = new LinkedHashMap<>(first.entries());
    combined.putAll(second.entries());
    return new SpanExtras$SpanExtrasImpl(combined);
  }

  public final SpanExtra get(Object key) {
    SpanExtra value = entries().get(key);
    return value != null ? value : SpanExtra.create$ar$edu$34019ed4_0(3);
  }
}
