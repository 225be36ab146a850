/*
 * Describes an article ad that was viewed, identified by an ad unit id. DfpAdEvent receives the
 * edition and the id, while this class supplies the A2 event, the action label and the ad type.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Platform;

/**
 * Event logged when an article ad is viewed.
 */
public final class NativeArticleAdImpressionEvent extends DfpAdEvent {
  public NativeArticleAdImpressionEvent(Edition edition, String adUnitId) {
    super(edition, adUnitId);
    // Runs after super, so a null or empty ad unit id fails here rather than when the event is
    // logged.
    Preconditions.checkState(!Platform.stringIsNullOrEmpty(adUnitId));
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    // Maps to the ad-view A2 event with the label "Ad Seen", the same pair
    // MobileInArticleAdSeenEvent uses.
    return a2Context.adView$ar$class_merging().inCurrentSession();
  }

  @Override
  protected final String getGoogleAnalyticsAction() {
    return "Ad Seen";
  }

  @Override
  protected final String getGoogleAnalyticsAdType() {
    return "Mobile Display Ad";
  }
}
