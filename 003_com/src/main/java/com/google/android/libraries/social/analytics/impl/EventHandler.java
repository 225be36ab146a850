package com.google.android.libraries.social.analytics.impl;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

/** Handles analytics events and populates a logging bundle. */
public interface EventHandler {

  /**
   * Handling an event and populating the bundle are separate calls.
   */
  void handleEvent$ar$ds(AnalyticsEvent event);

  void populateBundle$ar$ds();
}
