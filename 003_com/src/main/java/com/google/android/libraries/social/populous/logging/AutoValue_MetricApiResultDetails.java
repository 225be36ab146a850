/*
 * Immutable value that holds the six details passed to its constructor, which the builder's
 * `build` method calls. Each getter returns its field as stored. Everything is fixed at
 * construction except the stopwatch, which is kept by reference.
 */
package com.google.android.libraries.social.populous.logging;

import com.google.common.base.Stopwatch;

/** The details of one API result: latency, item count and the cache status around it. */
public final class AutoValue_MetricApiResultDetails extends MetricApiResultDetails {
  /**
   * This is the same stopwatch object the builder held, and it stays mutable, so a latency read
   * later shows whatever that stopwatch measures at that time.
   */
  public final Stopwatch latency;
  public final int itemCount;
  /**
   * Boxed, so it is null when the builder never set it.
   */
  public final Integer resultIndex;
  public final int cacheStatusAtQuery$ar$edu;
  public final int cacheStatusAtResult$ar$edu;
  public final int dataSource$ar$edu$f7068aae_0;

  AutoValue_MetricApiResultDetails(Stopwatch latency, int itemCount, Integer resultIndex,
      int cacheStatusAtQuery$ar$edu, int cacheStatusAtResult$ar$edu, int dataSource$ar$edu$f7068aae_0) {
    this.latency = latency;
    this.itemCount = itemCount;
    this.resultIndex = resultIndex;
    this.cacheStatusAtQuery$ar$edu = cacheStatusAtQuery$ar$edu;
    this.cacheStatusAtResult$ar$edu = cacheStatusAtResult$ar$edu;
    this.dataSource$ar$edu$f7068aae_0 = dataSource$ar$edu$f7068aae_0;
  }

  @Override
  public Stopwatch getLatency() {
    return latency;
  }

  @Override
  public int getItemCount() {
    return itemCount;
  }

  @Override
  public Integer getResultIndex() {
    return resultIndex;
  }

  @Override
  public int getCacheStatusAtQuery$ar$edu() {
    return cacheStatusAtQuery$ar$edu;
  }

  @Override
  public int getCacheStatusAtResult$ar$edu() {
    return cacheStatusAtResult$ar$edu;
  }

  @Override
  public int getDataSource$ar$edu$e00ac8dc_0() {
    // Returns the data source value that was passed into the constructor.
    return dataSource$ar$edu$f7068aae_0;
  }
}
