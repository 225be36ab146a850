/*
 * Callback for a future that yields an optional cache info entity, and it reports only failures. A
 * success result is ignored. On failure it builds an error metric from the logger, sets a fixed
 * location and type, records the thrown error as the cause, and calls finish only after every
 * field is set.
 */
package com.google.android.libraries.social.populous.storage;

import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.ErrorMetric;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.FutureCallback;

public final class MetricFailureCallback implements FutureCallback<Optional<CacheInfoEntity>> {
  final MetricLogger metricLogger;

  public MetricFailureCallback(MetricLogger metricLogger) {
    this.metricLogger = metricLogger;
  }

  @Override
  public void onSuccess(Optional<CacheInfoEntity> cacheInfo) {}

  @Override
  public void onFailure(Throwable error) {
    ErrorMetric metric =
        MetricLogger$_CC.$default$newErrorMetric(metricLogger, AutocompleteExtensionLoggingIds.EMPTY);
    metric.setLocation$ar$ds$ar$edu(11);
    metric.setType$ar$ds$d4fb13c1_0$ar$edu(21);
    metric.setCause$ar$ds(error);
    metric.finish();
  }
}
