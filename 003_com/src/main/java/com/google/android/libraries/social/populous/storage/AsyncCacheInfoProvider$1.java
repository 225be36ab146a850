package com.google.android.libraries.social.populous.storage;

import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.ErrorMetric;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.common.util.concurrent.FutureCallback;

/** A failed read of the cache info is logged; the provider then reports no value. */
public final class AsyncCacheInfoProvider$1 implements FutureCallback {
  private final MetricLogger metricLogger;

  public AsyncCacheInfoProvider$1(MetricLogger metricLogger) {
    this.metricLogger = metricLogger;
  }

  @Override
  public void onSuccess(Object result) {}

  @Override
  public void onFailure(Throwable t) {
    ErrorMetric metric = metricLogger.newErrorMetric(AutocompleteExtensionLoggingIds.EMPTY);
    metric.setLocation(44);
    metric.setType(21);
    metric.setCause(t);
    metric.finish();
  }
}
