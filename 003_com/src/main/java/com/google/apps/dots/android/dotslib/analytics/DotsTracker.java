package com.google.apps.dots.android.dotslib.analytics;

import com.google.protos.dots.DotsShared;

import java.util.Map;

/**
 * Where analytics events go. start and stop bracket the time the user spends in an app family;
 * their parameters name it (and its analytics account, where it has one).
 */
public interface DotsTracker {
  void start(Map<String, String> extraTrackerInfo);

  void trackEvent(DotsShared.AnalyticsEvent analyticsEvent);

  void stop(Map<String, String> extraTrackerInfo);
}
