package com.google.apps.dots.android.modules.util.cachetrimmer;

/**
 * Frees memory held by the app's caches. Strength (or trim factor) is the fraction to free: 1
 * empties a cache, 0 frees nothing but flushes what must be kept.
 */
public interface CacheTrimmer {
  void trimCaches(float strength);

  /** Trims the caches of loaded ads; by default there are none. */
  default void trimAdsCaches(float strength) {}

  /** Adds a cache that {@link #trimCaches} trims; by default caches are not tracked. */
  default void registerTrimmableCache(TrimmableCache trimmableCache) {}

  /** Empties the caches and asks for a garbage collection (after an out-of-memory failure). */
  default void gcAndTrim() {
    trimCaches(1f);
    System.gc();
  }
}
