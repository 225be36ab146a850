package com.google.apps.dots.android.newsstand.datasource;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;

/**
 * The garamond group's onboarding ("got it") card was seen on a screen: reported with the
 * onboarding config's analytics id, as the action info card's seen event reports its card id.
 */
public final class GaramondOnboardingCardSeenEvent extends AnalyticsBase {
  private final String analyticsScreenName;
  private final String analyticsId;

  public GaramondOnboardingCardSeenEvent(String analyticsScreenName, String analyticsId) {
    this.analyticsScreenName = analyticsScreenName;
    this.analyticsId = analyticsId;
  }

  @Override
  protected String getPublisherTrackingId() {
    return null;
  }

  @Override
  protected String getScreen() {
    return analyticsScreenName;
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder event, boolean flag) {
    event.setCategory("Internal");
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    return context.view$ar$class_merging().inCurrentSession();
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event) {
    event.setAction("Garamond Onboarding Card Seen");
    AnalyticsBase.appendNameValuePair(event, "OnboardingCardId", analyticsId);
  }
}
