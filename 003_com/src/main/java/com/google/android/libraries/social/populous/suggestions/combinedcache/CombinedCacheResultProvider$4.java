/*
 * Only a failure does anything: it builds and finishes an error metric with location 48, type 21
 * and the cause.
 */
package com.google.android.libraries.social.populous.suggestions.combinedcache;

import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.ErrorMetric;
import com.google.common.util.concurrent.FutureCallback;

/** Logs a failed update of the contextual candidates' last-picked times. */
final class CombinedCacheResultProvider$4 implements FutureCallback {
  private final CombinedCacheResultProvider provider;

  CombinedCacheResultProvider$4(CombinedCacheResultProvider provider) {
    this.provider = provider;
  }

  /**
   * A successful update needs no logging.
   */
  @Override
  public void onSuccess(Object result) {}

  @Override
  public void onFailure(Throwable t) {
    // No query state is held, so the metric carries AutocompleteExtensionLoggingIds.EMPTY.
    ErrorMetric metric = provider.metricLogger.newErrorMetric(AutocompleteExtensionLoggingIds.EMPTY);
    metric.setLocation(48);
    metric.setType(21);
    metric.setCause(t);
    metric.finish();
  }
}
