package com.google.apps.dots.android.modules.analytics;

import android.accounts.Account;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;

/** A destination of analytics events; MultiTracker hands each filled event to the eligible ones. */
public interface NSTracker {
  boolean isEligible$ar$ds(Trackable trackable);

  void trackEvent$ar$ds(Account account, String publisherTrackingId, DotsShared$AnalyticsEvent event);

  void flushAnalyticsEvents$ar$ds();
}
