/*
 * Describes an in-article ad that was seen. The edition, post summary and ad info go unchanged to
 * MobileInArticleAdBaseEvent, and this class only chooses the A2 event and the analytics action
 * label.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.wireless.android.play.playlog.proto.PlayNewsstand$AdInfo;

/**
 * Event logged when a mobile in-article ad is seen (viewed).
 */
public final class MobileInArticleAdSeenEvent extends MobileInArticleAdBaseEvent {
  public MobileInArticleAdSeenEvent(Edition edition, DotsShared$PostSummary postSummary,
      PlayNewsstand$AdInfo adInfo) {
    super(edition, postSummary, adInfo);
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    // Uses the ad-view event, not a separately named seen event, scoped to the current session;
    // NativeArticleAdImpressionEvent pairs the same event with the same "Ad Seen" label.
    return a2Context.adView$ar$class_merging().inCurrentSession();
  }

  @Override
  protected final String getGoogleAnalyticsAction() {
    return "Ad Seen";
  }
}
