/*
 * Describes a tap on the onboarding tutorial's skip button as a Google Analytics event only,
 * tagged with the page index, the screen "Onboard-Tutorial" and the category "Internal". It
 * returns no A2 event and no publisher tracking id. Equality and hash use only the page, so two
 * events for the same page compare equal.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.common.base.Objects;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

/** Analytics event to track when the user clicks the skip button on the tutorial */
public class OnboardTutorialSkipClickedEvent extends AnalyticsBase {

  /**
   * Tutorial page index at the moment skip was pressed; it is the only field read by equals and
   * hashCode.
   */
  private final int page;

  public OnboardTutorialSkipClickedEvent(int page) {
    this.page = page;
  }

  /** A Google Analytics event only: no A2 event. */
  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    return null;
  }

  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    return null;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    return "Onboard-Tutorial";
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent)
      throws AnalyticsEventResolveException {
    analyticsEvent
        .setAction("Onboard Tutorial Skip Clicked")
        .setPage(page);
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEvent, boolean publisherEvent) {
    // The publisherEvent flag is ignored, so the category is "Internal" in both cases.
    analyticsEvent.setCategory("Internal");
  }

  @Override
  public boolean isDedupable() {
    // Every instance opts into dedupe, paired with the fixed expiry value of 30000 below.
    return true;
  }

  @Override
  protected long getDedupeExpiryTime() {
    return 30000;
  }

  @Override
  public int hashCode() {
    return Objects.hashCode(page);
  }

  @Override
  public boolean equals(Object object) {
    return object instanceof OnboardTutorialSkipClickedEvent
        && page == ((OnboardTutorialSkipClickedEvent) object).page;
  }

}
