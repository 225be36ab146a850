/*
 * Describes a tap on a native video ad's call-to-action. It reports "Ad Clicked" with the video ad
 * type to Google Analytics, and it builds an A2 ad-click event in the current session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ProtoEnum$NativeDfpAdCreative;

/**
 * Encapsulates the event of clicking a video ad call-to-action.
 */
public final class DfpNativeVideoAdCallToActionClickEvent extends DfpNativeAdEvent {

  public DfpNativeVideoAdCallToActionClickEvent(String analyticsScreenName,
      ProtoEnum$NativeDfpAdCreative adCreative, Edition readingEdition, String unitId) {
    super(analyticsScreenName, adCreative, readingEdition, unitId);
  }

  @Override
  protected String getGoogleAnalyticsAction() {
    return "Ad Clicked";
  }

  @Override
  protected String getGoogleAnalyticsAdType() {
    // The action label is the generic "Ad Clicked", so this type string is what marks the click as
    // coming from a video ad.
    return "Mobile Native Video Ad";
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2) {
    // Uses the generic adClick builder. Nothing in the A2 event itself marks the ad as a video.
    return a2.adClick$ar$class_merging().inCurrentSession();
  }
}
