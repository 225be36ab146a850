package com.google.apps.dots.android.modules.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.A2EventTracker;
import com.google.apps.dots.android.modules.analytics.NSTracker;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextImpl;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$SourceAnalytics;

/**
 * A view seen on a page (the start or, as an end event, the end of its view) rather than a page
 * view. Only A2 trackers get it; the other analytics hooks add nothing.
 */
public final class ViewSeenEvent extends AnalyticsBase {
  private final boolean endEvent;
  private final Integer optPageNumber;

  public ViewSeenEvent(boolean endEvent, Integer optPageNumber) {
    this.endEvent = endEvent;
    this.optPageNumber = optPageNumber;
  }

  /** The card form: no A2 event carries the source analytics, so the page is left unset. */
  public ViewSeenEvent(boolean endEvent, PlayNewsstand$SourceAnalytics sourceAnalytics) {
    this(endEvent, (Integer) null);
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context context) {
    // A null page number is passed on and leaves the event's page unset.
    return endEvent
        ? context.endViewOnPage$ar$class_merging(optPageNumber).inCurrentSession()
        : ((A2ContextImpl) context)
            .viewOnPage$ar$class_merging$9d59311d_0(optPageNumber, DotsConstants$EventType.VIEW)
            .inCurrentSession();
  }

  @Override
  public final boolean shouldIgnoreTracker(NSTracker tracker) {
    return !(tracker instanceof A2EventTracker);
  }

  @Override
  protected final String getPublisherTrackingId() {
    return null;
  }

  @Override
  protected final String getScreen() {
    return "";
  }

  @Override
  protected final void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder) {}

  @Override
  protected final void fillAnalyticsEventCategory(
      DotsShared$AnalyticsEvent$Builder builder, boolean hasVe) {}
}
