package com.google.android.libraries.social.analytics;

import android.content.Context;

/** An event that can be recorded for analytics. */
public interface AnalyticsEvent {
  /**
   * Called when the event is recorded; UserEvent does nothing here.
   */
  void onRecord$ar$ds();

  /**
   * The older form of the record hook, with the recording context, as the social analytics events
   * override it. Nothing in the program calls it; it does nothing unless an event overrides it.
   */
  default void onRecord(Context context) {}

  /**
   * The account the event is logged under; null leaves it to the logger. Nothing in the program
   * calls it.
   */
  default String getAccountName(Context context, AuthenticationProvider provider) {
    return null;
  }
}
