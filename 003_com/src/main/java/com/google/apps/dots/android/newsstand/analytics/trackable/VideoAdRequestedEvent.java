/*
 * Reports that a video ad was requested, mapped to the AD_REQUEST A2 event in the current session.
 * It is built from an ad id alone, so the title pair it sends is empty.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;

/**
 * Signals that a Video Ad was requested
 *
 * <p>GA Category: Monetization</p>
 * <p>GA Action: Video Ad Requested</p>
 *
 */
public class VideoAdRequestedEvent extends VideoAdBaseEvent {

  public VideoAdRequestedEvent(String adId, Edition edition, String screen) {
    // The base constructor rejects a null or empty adId.
    super(adId, edition, screen);
  }

  @Override
  protected String getGoogleAnalyticsAction() {
    return "Video Ad Requested";
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    return context.simpleEvent$ar$class_merging(DotsConstants$EventType.AD_REQUEST).inCurrentSession();
  }
}
