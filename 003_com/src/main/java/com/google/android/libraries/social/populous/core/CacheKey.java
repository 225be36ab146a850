package com.google.android.libraries.social.populous.core;

/**
 * The number of a client's on-device cache. Each client config names its cache by a number, so
 * clients that share the same data share one database.
 */
public final class CacheKey {
  /** The number a cache key stands for; 0 (never set) maps to 1, the default cache. */
  public static int getNumber$ar$edu$8ab32f5c_0(int cacheKey) {
    return cacheKey == 0 ? 1 : cacheKey;
  }

  private CacheKey() {}
}
