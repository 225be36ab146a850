package com.google.android.libraries.social.populous.core;

/** How full the on-device top-N cache is. */
public enum ClientConfigInternal$TopNCacheStatus {
  EMPTY(3),
  PARTIAL(2),
  FULL(1);

  /** The matching {@link AutocompletionCallbackMetadata$CacheStatus} number. */
  public final int metadataCacheStatus$ar$edu;

  ClientConfigInternal$TopNCacheStatus(int metadataCacheStatus) {
    this.metadataCacheStatus$ar$edu = metadataCacheStatus;
  }

  /** This status as a metric cache status number (1 stands for none). */
  public final int getMetricCacheStatus$ar$edu() {
    return ordinal() + 2;
  }

  /** The status for its number, 1 for EMPTY to 3 for FULL; 0 (never set) gives null. */
  public static ClientConfigInternal$TopNCacheStatus forNumber$ar$edu(int value) {
    return value == 0 ? null : values()[value - 1];
  }
}
