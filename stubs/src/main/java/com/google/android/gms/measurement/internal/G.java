// Stand-in for Play services measurement's flags (G): each flag the first commit's measurement
// files read, at a default (no flag service here; the values are this stand-in's, see README).
package com.google.android.gms.measurement.internal;

public final class G {
  public static final Value<Long> cachingAttributionDataTtl = new Value<>(86400000L);
  public static final Value<Boolean> enableGetTriggerUrisWithHighPriority = new Value<>(false);
  public static final Value<Boolean> enableServiceRequestOrderingFix = new Value<>(false);
  public static final Value<Boolean> enableSetDefaultEventParametersPropagateClearService = new Value<>(false);
  public static final Value<Long> sgtmBatchRetryInterval = new Value<>(1800000L);
  public static final Value<Integer> sgtmBatchRetryMaxCount = new Value<>(10);
  public static final Value<Long> sgtmBatchRetryMaxWait = new Value<>(21600000L);
  public static final Value<Integer> sgtmUploadBatchesRetrievalLimit = new Value<>(5);

  private G() {}

  public static final class Value<V> {
    private final V defaultValue;

    Value(V defaultValue) {
      this.defaultValue = defaultValue;
    }

    public V get() {
      return defaultValue;
    }
  }
}
