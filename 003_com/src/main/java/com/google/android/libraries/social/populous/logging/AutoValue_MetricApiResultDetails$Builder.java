/*
 * Mutable builder whose public fields callers fill in directly or through the two setters. `build`
 * copies the six current values into a new immutable details object. Unset ints stay 0, and an
 * unset latency or result index stays null.
 */
package com.google.android.libraries.social.populous.logging;

import com.google.common.base.Stopwatch;

/** Builder of {@link MetricApiResultDetails}; callers set most values on the fields. */
public final class AutoValue_MetricApiResultDetails$Builder extends MetricApiResultDetails$Builder {
  public Stopwatch latency;
  public int itemCount;
  public Integer resultIndex;
  public int cacheStatusAtQuery$ar$edu;
  public int cacheStatusAtResult$ar$edu;
  public int dataSource$ar$edu$f7068aae_0;

  @Override
  public void setItemCount$ar$ds(int itemCount) {
    this.itemCount = itemCount;
  }

  public void setDataSource$ar$ds$ar$edu(int dataSource) {
    this.dataSource$ar$edu$f7068aae_0 = dataSource;
  }

  @Override
  public MetricApiResultDetails build() {
    // Each call makes a new object, so one builder can produce several results.
    return new AutoValue_MetricApiResultDetails(latency, itemCount, resultIndex,
        cacheStatusAtQuery$ar$edu, cacheStatusAtResult$ar$edu, dataSource$ar$edu$f7068aae_0);
  }
}
