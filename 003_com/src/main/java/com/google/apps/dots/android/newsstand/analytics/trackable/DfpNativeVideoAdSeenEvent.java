/*
 * Describes a native video ad being seen. It pairs the "Ad Seen" action with the video ad type for
 * Google Analytics, and it emits an A2 ad-view event scoped to the current session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ProtoEnum$NativeDfpAdCreative;

/**
 * Encapsulates the event of a user seeing a video ad.
 */
public final class DfpNativeVideoAdSeenEvent extends DfpNativeAdEvent {

  public DfpNativeVideoAdSeenEvent(String analyticsScreenName,
      ProtoEnum$NativeDfpAdCreative adCreative, Edition readingEdition, String unitId) {
    super(analyticsScreenName, adCreative, readingEdition, unitId);
  }

  @Override
  protected String getGoogleAnalyticsAction() {
    return "Ad Seen";
  }

  @Override
  protected String getGoogleAnalyticsAdType() {
    return "Mobile Native Video Ad";
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2) {
    // Shares the adView builder with DfpNativeAdSeenEvent, so in A2 the video and non-video views
    // use the same builder.
    return a2.adView$ar$class_merging().inCurrentSession();
  }
}
