package com.google.apps.dots.android.modules.analytics.trackable.provider;

import com.google.apps.dots.android.modules.analytics.Trackable;

/** Makes the event that a card tracks when it is seen or clicked (kept in the card's data). */
public interface AnalyticsEventProvider {
  Trackable get();
}
