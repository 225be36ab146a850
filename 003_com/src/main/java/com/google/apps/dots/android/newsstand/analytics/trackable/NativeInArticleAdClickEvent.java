package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.android.gms.ads.AdSize;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.common.base.Preconditions;
import com.google.apps.dots.proto.DotsShared$PostSummary;

/**
 * TrackableEvent which tracks a click on a native in-article DFP ad.
 */
public class NativeInArticleAdClickEvent extends DfpAdEvent {
  private final AdSize adSize;

  public NativeInArticleAdClickEvent(
      Edition readingEdition, DotsShared$PostSummary optPostSummary, AdSize adSize) {
    super(readingEdition, optPostSummary);
    // Checked here so a null size fails when the event is built, not later when fillAnalyticsEvent
    // calls adSize.toString().
    this.adSize = Preconditions.checkNotNull(adSize);
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent)
      throws AnalyticsEventResolveException {
    // The base class fills the shared ad fields first, and the size pair is appended after them.
    super.fillAnalyticsEvent(analyticsEvent);

    // Add a name-value pair with the ad size.
    appendNameValuePair(analyticsEvent, "NativeInArticleAdSize",
        adSize.toString());
  }

  @Override
  protected String getGoogleAnalyticsAdType() {
    // No ad type pair (the code names no type for in-article ads).
    return null;
  }

  @Override
  protected String getGoogleAnalyticsAction() {
    return "Native In Article Ad Click";
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context ctx) {
    // Reported to A2 as a click in the current session. The seen event reports a view instead.
    return ctx.click$ar$class_merging().inCurrentSession();
  }
}
