package com.google.android.libraries.social.populous.core;

import java.util.concurrent.TimeUnit;

/** A set of keys held in an {@link LruCache}: each key is kept for one unit of the given time. */
public final class LruCacheSet<K> {
  private final LruCache<K, Boolean> cache;

  public LruCacheSet(TimeUnit unit) {
    this.cache = new LruCache<>(1L, unit);
  }
}
