/*
 * Describes a native display ad being seen. It supplies the "Ad Seen" action and the "Mobile
 * Native Ad" type for Google Analytics, plus an A2 ad-view event tied to the current session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ProtoEnum$NativeDfpAdCreative;

/**
 * Encapsulates the event of viewing a GoogleAdManagerNativeAd
 */
public final class DfpNativeAdSeenEvent extends DfpNativeAdEvent {

  public DfpNativeAdSeenEvent(String analyticsScreenName, ProtoEnum$NativeDfpAdCreative creative,
      Edition edition, String adUnitId) {
    super(analyticsScreenName, creative, edition, adUnitId);
  }

  @Override
  protected String getGoogleAnalyticsAction() {
    return "Ad Seen";
  }

  @Override
  protected String getGoogleAnalyticsAdType() {
    return "Mobile Native Ad";
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2) {
    // Uses the same adView builder as DfpNativeVideoAdSeenEvent, so only the ad type string sets
    // the two apart.
    return a2.adView$ar$class_merging().inCurrentSession();
  }
}
