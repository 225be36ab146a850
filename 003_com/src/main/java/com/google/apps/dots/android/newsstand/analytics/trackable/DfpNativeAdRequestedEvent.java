/*
 * Describes a native ad request for analytics. It gives the action label and ad type for the
 * Google Analytics hit, and it builds the A2 ad-request event scoped to the current session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.ProtoEnum$NativeDfpAdCreative;

/**
 * Encapsulates the event of a GoogleAdManagerNativeAd request
 */
public final class DfpNativeAdRequestedEvent extends DfpNativeAdEvent {

  public DfpNativeAdRequestedEvent(ProtoEnum$NativeDfpAdCreative creative, Edition edition,
      String adUnitId) {
    // Passes an empty screen name because this constructor takes none. The creative, edition and
    // ad unit id go to the base unchanged.
    super("" /* analyticsScreenName */, creative, edition, adUnitId);
  }

  @Override
  protected String getGoogleAnalyticsAction() {
    return "Ad Requested";
  }

  @Override
  protected String getGoogleAnalyticsAdType() {
    return "Mobile Native Ad";
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2) {
    // The event comes from the context's adRequest builder, restricted to the session that is
    // active when this is called.
    return a2.adRequest$ar$class_merging().inCurrentSession();
  }
}
