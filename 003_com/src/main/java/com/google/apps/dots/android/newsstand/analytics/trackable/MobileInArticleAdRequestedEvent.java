/*
 * Describes a request for an in-article ad. The edition, post summary and ad info go unchanged to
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
 * Event logged when a mobile in-article ad is requested.
 */
public final class MobileInArticleAdRequestedEvent extends MobileInArticleAdBaseEvent {
  public MobileInArticleAdRequestedEvent(Edition edition, DotsShared$PostSummary postSummary,
      PlayNewsstand$AdInfo adInfo) {
    super(edition, postSummary, adInfo);
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    // Takes the context's ad-request event, limited to the current session;
    // NativeArticleAdRequestedEvent makes the same choice and uses the same label.
    return a2Context.adRequest$ar$class_merging().inCurrentSession();
  }

  @Override
  protected final String getGoogleAnalyticsAction() {
    return "Ad Requested";
  }
}
