package com.google.android.libraries.social.populous.core;

import android.os.SystemClock;

/** A cached value and when it was stored; it expires after the cache's maximum duration. */
final class LruCache$CacheItem {
  private final LruCache cache;
  public final Object value;
  private final long storedAt;

  LruCache$CacheItem(LruCache cache, Object value) {
    this.cache = cache;
    this.value = value;
    this.storedAt = SystemClock.elapsedRealtime();
  }

  boolean isExpired() {
    return SystemClock.elapsedRealtime() - storedAt >= cache.maxDurationMillis;
  }
}
