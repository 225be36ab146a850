package com.google.apps.dots.android.modules.media.bitmap.impl;

/** A cached value with the time (ms) it was put in. */
public final class TimestampedLruCache$Wrapper {
  public final Object value;
  public final long timestamp;

  public TimestampedLruCache$Wrapper(Object value, long timestamp) {
    this.value = value;
    this.timestamp = timestamp;
  }
}
