package com.google.social.graph.autocomplete.client.logging;

import com.google.common.base.Stopwatch;

/** Details about the result of an autocomplete API call. */
public final class MetricApiResultDetails {
  private final Stopwatch latency;
  private final Integer resultIndex;
  private final MetricCacheStatus cacheStatusAtQuery;
  private final MetricCacheStatus cacheStatusAtResult;

  private MetricApiResultDetails(Builder builder) {
    this.latency = builder.latency;
    this.resultIndex = builder.resultIndex;
    this.cacheStatusAtQuery = builder.cacheStatusAtQuery;
    this.cacheStatusAtResult = builder.cacheStatusAtResult;
  }

  /** A builder whose cache statuses start at UNKNOWN; latency and result index start unset. */
  public static Builder builder() {
    return new Builder();
  }

  /** The stopwatch of the operation, or null. */
  public Stopwatch getLatency() {
    return latency;
  }

  /** The index of the selected item in the returned list of results, or null. */
  public Integer getResultIndex() {
    return resultIndex;
  }

  public MetricCacheStatus getCacheStatusAtQuery() {
    return cacheStatusAtQuery;
  }

  public MetricCacheStatus getCacheStatusAtResult() {
    return cacheStatusAtResult;
  }

  /** Builder for the MetricApiResultDetails. */
  public static final class Builder {
    private Stopwatch latency;
    private Integer resultIndex;
    private MetricCacheStatus cacheStatusAtQuery = MetricCacheStatus.UNKNOWN;
    private MetricCacheStatus cacheStatusAtResult = MetricCacheStatus.UNKNOWN;

    Builder() {}

    public Builder setLatency(Stopwatch latency) {
      this.latency = latency;
      return this;
    }

    public Builder setResultIndex(Integer resultIndex) {
      this.resultIndex = resultIndex;
      return this;
    }

    public Builder setCacheStatusAtQuery(MetricCacheStatus cacheStatusAtQuery) {
      this.cacheStatusAtQuery = cacheStatusAtQuery;
      return this;
    }

    public Builder setCacheStatusAtResult(MetricCacheStatus cacheStatusAtResult) {
      this.cacheStatusAtResult = cacheStatusAtResult;
      return this;
    }

    public MetricApiResultDetails build() {
      return new MetricApiResultDetails(this);
    }
  }
}
