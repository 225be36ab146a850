package com.google.apps.dots.android.modules.analytics;

import com.google.apps.dots.android.modules.analytics.a2.A2Referrer;

/** A trackable event bound to the A2 context it happened in; tracked at most once. */
public interface Trackable$ContextualAnalyticsEvent {
  /** Tracks the event; hands the event back, as older callers keep it. */
  Trackable$ContextualAnalyticsEvent track(boolean sendToPublishers);

  void track(long interactionDurationMillis, boolean sendToPublishers);

  void track$ar$ds$26e7d567_0(boolean sendToPublishers);

  /** The referrer that a screen opened from this event logs, or null when the event has no A2 part. */
  A2Referrer getA2ReferrerOrNull();
}
