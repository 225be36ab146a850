package com.google.android.libraries.social.populous.storage;

import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.common.util.concurrent.FutureCallback;

/**
 * The cache info provider's callback: its body is the first-commit {@link MetricFailureCallback}
 * (same MetricLogger capture), which reports a failed read as an error metric.
 */
public final class AsyncCacheInfoProvider$1 implements FutureCallback {
  private final MetricLogger metricLogger;

  public AsyncCacheInfoProvider$1(MetricLogger metricLogger) {
    this.metricLogger = metricLogger;
  }

  @Override
  public void onSuccess(Object result) {}

  @Override
  public void onFailure(Throwable t) {
    new MetricFailureCallback(metricLogger).onFailure(t);
  }
}
