/*
 * Records a click and reports it only through A2. getA2EventOrNull yields a click in the current
 * session. shouldIgnoreTracker refuses every tracker that is not an A2EventTracker. The legacy
 * hooks return no tracking id and an empty screen, and leave the builder unchanged. fromMenu ties
 * the click to a view whose A2 path is extended for one menu action.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.NSTracker;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.analytics2.A2EventTracker;

public final class ViewClickEvent extends AnalyticsBase {
  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    // The same click call as PublisherInfoClickEvent, so the A2 path, not the event, tells the
    // clicks apart.
    return context.click$ar$class_merging().inCurrentSession();
  }

  @Override
  public boolean shouldIgnoreTracker(NSTracker tracker) {
    // We only want to send A2 events.
    return !(tracker instanceof A2EventTracker);
  }

  public Trackable$ContextualAnalyticsEvent fromMenu(View view, int actionId) {
    // Extends the view's A2 path with the menu action item element that NSDepend.a2Elements()
    // builds for actionId.
    return fromViewExtendedByA2Path(view, NSDepend.a2Elements().menuActionItem(actionId));
  }

  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    return null;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    return "";
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent)
      throws AnalyticsEventResolveException {
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEvent, boolean visibleToUser) {
  }
}
