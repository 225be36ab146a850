package com.google.social.graph.autocomplete.client.logging;

import com.google.social.graph.autocomplete.client.common.AutocompletionCallbackMetadata;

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

  /** Maps a cache status to the metric value of the same name; NOT_RELEVANT gives UNKNOWN. */
  public static MetricCacheStatus fromCacheStatus(
      AutocompletionCallbackMetadata.CacheStatus cacheStatus) {
    switch (cacheStatus) {
      case FULL:
        return FULL;
      case PARTIAL:
        return PARTIAL;
      case EMPTY:
        return EMPTY;
      case ON_DISK:
        return ON_DISK;
      default:
        return UNKNOWN;
    }
  }
}
