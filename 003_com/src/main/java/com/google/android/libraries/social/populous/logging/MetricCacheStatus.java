package com.google.android.libraries.social.populous.logging;

import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata$CacheStatus;

/** Status of in-memory cache and on-disk cache used in autocomplete source. */
public enum MetricCacheStatus {
  UNKNOWN(0),
  EMPTY(1),
  PARTIAL(2),
  FULL(3),
  ON_DISK(4);

  public final int protoValue;

  MetricCacheStatus(int protoValue) {
    this.protoValue = protoValue;
  }

  /** Maps a cache status by its ordinal to the metric value. */
  public static MetricCacheStatus fromCacheStatus(
      AutocompletionCallbackMetadata$CacheStatus cacheStatus) {
    // Keyed on ordinals, so reordering the CacheStatus constants silently changes this mapping.
    // Ordinal 0 maps to FULL and 2 to EMPTY; any other ordinal gives UNKNOWN.
    switch (cacheStatus.ordinal()) {
      case 0:
        return FULL;
      case 1:
        return PARTIAL;
      case 2:
        return EMPTY;
      case 3:
        return ON_DISK;
      default:
        return UNKNOWN;
    }
  }
}
