/*
 * Analytics event whose only payload is the current-session RLZ first-use ping A2 event from the
 * given A2Context. The screen is empty, the publisher tracking id is null, and both fill methods
 * hand the proto back unchanged, so this class adds no screen or category data.
 */
package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.proto.nano.DotsShared$AnalyticsEvent;

/**
 * Analytics event that only carries the RLZ first-use ping A2 event.
 */
public final class RlzFirstFavoritePingLaunchA2Event extends AnalyticsBase {

  @Override
  protected final String getScreen() throws AnalyticsEventResolveException {
    return "";
  }

  @Override
  protected final String getPublisherTrackingId() throws AnalyticsEventResolveException {
    return null;
  }

  /**
   * isSynced is ignored; the event arrives and leaves with the same fields.
   */
  @Override
  protected final DotsShared$AnalyticsEvent fillAnalyticsEventCategory(DotsShared$AnalyticsEvent analyticsEvent,
      boolean isSynced) {
    return analyticsEvent;
  }

  @Override
  protected final DotsShared$AnalyticsEvent fillAnalyticsEvent(
      DotsShared$AnalyticsEvent analyticsEvent) throws AnalyticsEventResolveException {
    return analyticsEvent;
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    // Read from a2Context on each call; nothing is cached here.
    return a2Context.rlzFirstUsePing().inCurrentSession();
  }
}
