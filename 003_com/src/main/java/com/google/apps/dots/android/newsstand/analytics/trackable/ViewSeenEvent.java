/*
 * Reports, only through A2, that a view started or ended, with an optional page number. End events
 * use endViewOnPage. Start events go through the viewOnPage call of A2ContextImpl with the VIEW
 * event type, and both are bound to the current session. The tracker filter keeps only instances
 * of the A2EventTracker from the modules analytics package. The legacy hooks supply no tracking id
 * and an empty screen, and leave the builder untouched.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.NSTracker;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.analytics.A2EventTracker;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;

public final class ViewSeenEvent extends AnalyticsBase {
  private final boolean endEvent;
  /**
   * May be null. It reaches the A2 context unchanged in both the start and the end case.
   */
  private final Integer optPageNumber;

  public ViewSeenEvent(boolean endEvent, Integer optPageNumber) {
    this.endEvent = endEvent;
    this.optPageNumber = optPageNumber;
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    // Start events cast the context to A2ContextImpl, so any other A2Context implementation throws
    // ClassCastException here. Example: new ViewSeenEvent(false, 2) calls viewOnPage with 2 and
    // VIEW, and new ViewSeenEvent(true, 2) calls endViewOnPage with 2.
    return endEvent ? context.endViewOnPage$ar$class_merging(optPageNumber).inCurrentSession()
        : ((A2ContextImpl) context)
            .viewOnPage$ar$class_merging$9d59311d_0(optPageNumber, DotsConstants$EventType.VIEW)
            .inCurrentSession();
  }

  @Override
  public boolean shouldIgnoreTracker(NSTracker tracker) {
    // Returning true skips the tracker, so this event reaches only A2EventTracker instances.
    return !(tracker instanceof A2EventTracker);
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
