package com.google.android.libraries.social.peoplekit.common.analytics;

import com.google.android.libraries.social.peoplekit.configs.PeopleKitConfig;

import social.logs.eng.sendkit.SendKitMetricsDataEntry;

/** Interface for logging analytics events through the AnalyticsLogger. */
public interface PeopleKitLogger {

  /** Gets the {@link Stopwatch} object with the given key. */
  Stopwatch getStopwatch(String stopwatchKey);

  /** Gets the timer to measure a single operation. */
  static Stopwatch getStopwatch() {
    // Returns a new Stopwatch on every call. It is not stored under a key, so unlike
    // getStopwatch(String) it cannot be looked up or shared later. Use it to time a single
    // operation.
    return new Stopwatch();
  }

  /** Records {@code SendKitMetricsDataEntry} through the AnalyticsLogger. */
  void recordMetric(SendKitMetricsDataEntry dataEntry);

  /** Records visual element through the AnalyticsLogger. */
  void recordVisualElement(int userAction, PeopleKitVisualElementPath peopleKitVisualElementPath);

  /** Sets the config for the PeopleKitLogger. */
  void setConfig$ar$edu(PeopleKitConfig config, int componentFlow);

  /** Starts a new sequence in the PeopleKitLogger. */
  void startNewSequence();

  /** Gets the current user interface type. */
  int getCurrentUserInterfaceType$ar$edu();

  /** Gets the cache status of fetchTopSuggestions API. */
  int getFetchTopSuggestionsCacheStatus$ar$edu();

  /** Sets the current user interface type. */
  void setCurrentUserInterfaceType$ar$edu(int userInterfaceType);

  /** Sets the cache status of fetchTopSuggestions API. */
  void setFetchTopSuggestionsCacheStatus$ar$edu(int fetchTopSuggestionsCacheStatus);
}
