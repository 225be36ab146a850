/*
 * Latency metric that pairs a LatencyLabel with the Stopwatch that measured it, for a given UI
 * type and data source type.
 */
package com.google.android.libraries.social.sendkit.analytics;

import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;

/**
 * Data wrapper for how long actions take.
 */
public final class LatencyMetric implements SendKitMetric {

  private final UserInterfaceType interfaceType;
  private final DataSourceType dataType;
  public final LatencyLabel label;
  public final Stopwatch latency;

  /**
   * All four builder fields must be non-null, or checkNotNull throws NullPointerException, so the
   * Stopwatch must be set before build().
   */
  public LatencyMetric(LatencyMetric$Builder builder) {
    this.interfaceType = Preconditions.checkNotNull(builder.interfaceType);
    this.dataType = Preconditions.checkNotNull(builder.dataType);
    this.label = Preconditions.checkNotNull(builder.label);
    this.latency = Preconditions.checkNotNull(builder.latency);
  }

  public static LatencyMetric$Builder builder() {
    return new LatencyMetric$Builder();
  }

  @Override
  public int getEntryIndex() {
    // Always 0; no index is taken from the builder.
    return 0;
  }

  @Override
  public DataSourceType getDataSourceType() {
    return dataType;
  }

  @Override
  public UserInterfaceType getUserInterfaceType() {
    return interfaceType;
  }
}
