package com.google.social.graph.autocomplete.client.common;

import com.google.common.cache.CacheBuilder;

import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;

/**
 * A bounded set whose members expire a while after they are added: a key is a member while
 * {@link #cache} maps it to {@link #PRESENT}.
 */
public final class LruCacheSet<T> {
  /** The value every member maps to. */
  public static final Object PRESENT = new Object();

  public final ConcurrentMap<T, Object> cache;

  public LruCacheSet(int maxSize, long expireAfterWrite, TimeUnit unit) {
    this.cache =
        CacheBuilder.newBuilder()
            .maximumSize(maxSize)
            .expireAfterWrite(expireAfterWrite, unit)
            .<T, Object>build()
            .asMap();
  }
}
