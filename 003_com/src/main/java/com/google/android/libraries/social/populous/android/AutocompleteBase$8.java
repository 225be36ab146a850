/*
 * Logs the warm-up's outcome as API result 11 once its future completes. The stopwatch and the
 * cache status are captured at construction, so the logged status is the one from when the warm-up
 * began, not the one at completion.
 */
package com.google.android.libraries.social.populous.android;

import com.google.android.libraries.social.populous.logging.AutoValue_MetricApiResultDetails$Builder;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.MetricApiResultDetails;
import com.google.android.libraries.social.populous.logging.MetricApiResultDetails$Builder;
import com.google.common.base.Stopwatch;
import com.google.common.util.concurrent.FutureCallback;

/** The warm-up finished (well or not): the API result is logged with the cache status it began with. */
final class AutocompleteBase$8 implements FutureCallback {
  private final AutocompleteBase base;
  private final Stopwatch stopwatch;
  private final int cacheStatus;

  AutocompleteBase$8(AutocompleteBase base, Stopwatch stopwatch, int cacheStatus) {
    this.base = base;
    this.stopwatch = stopwatch;
    this.cacheStatus = cacheStatus;
  }

  /**
   * Both outcomes share this method, so they carry the same latency and cache status details and
   * differ only in the status code passed in.
   */
  private void log(int status) {
    MetricApiResultDetails$Builder details = MetricApiResultDetails.builder();
    ((AutoValue_MetricApiResultDetails$Builder) details).latency = stopwatch;
    ((AutoValue_MetricApiResultDetails$Builder) details).cacheStatusAtQuery$ar$edu = cacheStatus;
    base.metricLogger.logApiResult$ar$edu(11, status, details.build(), 0, AutocompleteExtensionLoggingIds.EMPTY);
  }

  @Override
  public void onSuccess(Object result) {
    // Success is logged with status 2 and failure with status 4; for example, a warm-up whose
    // future fails produces log(4) with the same stopwatch.
    log(2);
  }

  @Override
  public void onFailure(Throwable t) {
    log(4);
  }
}
