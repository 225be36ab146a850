package com.google.android.libraries.social.populous.logging;

import com.google.common.base.Stopwatch;

/** Details about the result of a Populous Api call. */
public abstract class MetricApiResultDetails {

  /**
   * Returns a builder for the MetricApiResultDetails. Default values for the cache statuses, the
   * data source and the item count are set in the builder.
   */
  public static MetricApiResultDetails$Builder builder() {
    // The status and data-source fields start at 1, and the item count starts at 0. Latency and
    // result index are not set here.
    AutoValue_MetricApiResultDetails$Builder builder = new AutoValue_MetricApiResultDetails$Builder();
    builder.cacheStatusAtQuery$ar$edu = 1;
    builder.cacheStatusAtResult$ar$edu = 1;
    builder.dataSource$ar$edu$f7068aae_0 = 1;
    // Callers can later replace this count with the real number of results.
    builder.setItemCount$ar$ds(0);
    return builder;
  }

  /** Getter method for the latency of the operation. */
  public abstract Stopwatch getLatency();

  public abstract int getItemCount();

  /** Getter method for the index of the selected item in the returned list of results. */
  public abstract Integer getResultIndex();

  public abstract int getCacheStatusAtQuery$ar$edu();

  public abstract int getCacheStatusAtResult$ar$edu();

  public abstract int getDataSource$ar$edu$e00ac8dc_0();
}
