package com.google.android.libraries.social.analytics;

/** An event that can be recorded for analytics. */
public interface AnalyticsEvent {
  /**
   * Called when the event is recorded; UserEvent does nothing here.
   */
  void onRecord$ar$ds();
}
