/*
 * Emits a SET_FIRST_LAUNCH event through A2, bound to the current session, and carries no legacy
 * data. The screen is empty, there is no publisher tracking id, and both legacy fill hooks leave
 * the builder as they find it. It does not override shouldIgnoreTracker, so tracker filtering is
 * whatever AnalyticsBase does.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;

public final class SetFirstLaunchA2Event extends AnalyticsBase {

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    return "";
  }

  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    return null;
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent)
      throws AnalyticsEventResolveException {
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEvent, boolean visibleToUser) {
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    // The event type alone marks the first launch; no other value is attached.
    return context.simpleEvent$ar$class_merging(DotsConstants$EventType.SET_FIRST_LAUNCH).inCurrentSession();
  }
}
