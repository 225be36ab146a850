/*
 * Describes an article ad that was received, identified by an ad unit id. DfpAdEvent receives the
 * edition and the id, while this class supplies the A2 event, the action label and the ad type.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;

/**
 * Event logged when an article ad is received.
 */
public final class NativeArticleAdReceivedEvent extends DfpAdEvent {
  public NativeArticleAdReceivedEvent(Edition edition, String adUnitId) {
    // Unlike the click and impression events, this constructor makes no check on adUnitId; any
    // value is passed on as is.
    super(edition, adUnitId);
  }

  @Override
  protected final A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.adReceived$ar$class_merging().inCurrentSession();
  }

  @Override
  protected final String getGoogleAnalyticsAction() {
    return "Ad Received";
  }

  @Override
  protected final String getGoogleAnalyticsAdType() {
    return "Mobile Display Ad";
  }
}
