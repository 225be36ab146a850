/*
 * Analytics event for a tap on a banner ad, sent by AdBannerFragment when the ad leaves the
 * application; it logs the action "Banner Ad Click" with no ad type.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$PostSummary;

public class BannerAdClickEvent extends DfpAdEvent {


  public BannerAdClickEvent(Edition edition, DotsShared$PostSummary postSummary) {
    super(edition, postSummary);
  }

  /** Banner ads report no ad type (as the collection rectangle ads). */
  @Override
  protected String getGoogleAnalyticsAdType() {
    return null;
  }

  @Override
  protected String getGoogleAnalyticsAction() {
    return "Banner Ad Click";
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2) {
    // Recorded in A2 as a click scoped to the current session.
    return a2.click$ar$class_merging().inCurrentSession();
  }
}
