/*
 * Mutable holder whose build() passes it to LatencyMetric, which rejects any null field, including
 * latency.
 */
package com.google.android.libraries.social.sendkit.analytics;

import com.google.common.base.Stopwatch;

/**
 * Builder for the parent LatencyMetric class.
 */
public final class LatencyMetric$Builder {
  public UserInterfaceType interfaceType;
  public DataSourceType dataType;
  public LatencyLabel label;
  public Stopwatch latency;

  public LatencyMetric build() {
    return new LatencyMetric(this);
  }
}
