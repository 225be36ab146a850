package com.google.android.libraries.social.sendkit.analytics;

import com.google.android.libraries.social.sendkit.proto.Data$Config;
import com.google.common.base.Stopwatch;

/** Provides methods for logging metrics back to clearcut. */
public interface SendKitMetricLogger {
  /**
   * Provides initialization logic for the metrics logger.
   */
  void setConfig(Data$Config config);

  /** Logs when the contacts were displayed to the user. */
  void logDisplay(DisplayMetric metric);

  /** Logs a user event. */
  void logUserEvent(UserEventMetric userEventMetric);

  /** Logs a count metric. */
  void logCount(CountMetric countMetric);

  /** Sets whether the top suggestions cache was used or refreshed. */
  void setFetchTopSuggestionsCacheStatus$ar$edu(int cacheStatus);

  /** Starts a new sequence of analytics events. */
  void startNewSequence();

  /** Creates a stopwatch for timing a given event. */
  Stopwatch createStopwatch();

  /** Logs how long actions take. */
  void logLatency(LatencyMetric latencyMetric);

  /** Logs specific error events. */
  void logError(ErrorMetric errorMetric);
}
