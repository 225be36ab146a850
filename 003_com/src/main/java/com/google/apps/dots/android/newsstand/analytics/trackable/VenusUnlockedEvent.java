/*
 * Records a promotional unlock with its unlock type and promotion id. The analytics event gets the
 * action "Promotional Unlock" and both values as name-value pairs, under the screen "Debug" and
 * the category "Internal". The A2 event type is chosen by matching unlockType against two exact
 * strings.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

public class VenusUnlockedEvent extends AnalyticsBase {
  private final String unlockType;
  private final String promotionId;

  public VenusUnlockedEvent(String unlockType, String promotionId) {
    this.unlockType = unlockType;
    this.promotionId = promotionId;
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent) throws AnalyticsEventResolveException {
    analyticsEvent.setAction("Promotional Unlock");
    // PromotionId is appended before PromotionVenusUnlockType; neither value is checked before it
    // is appended.
    appendNameValuePair(analyticsEvent, "PromotionId", promotionId);
    appendNameValuePair(analyticsEvent, "PromotionVenusUnlockType", unlockType);
  }

  @Override
  protected String getPublisherTrackingId() throws AnalyticsEventResolveException {
    return null;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    return "Debug";
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    // Matching is exact and case-sensitive: "venus_unlock_foreground_beacon" maps to
    // PROMOTION_UNLOCK_PASSIVE and "venus_unlock_intent" to PROMOTION_UNLOCK_ACTIVE. Any other
    // value throws IllegalStateException, and a null unlockType throws NullPointerException at
    // this equals call.
    if (unlockType.equals("venus_unlock_foreground_beacon")) {
      return a2Context.simpleEvent$ar$class_merging(DotsConstants$EventType.PROMOTION_UNLOCK_PASSIVE).inCurrentSession();
    } else if (unlockType.equals("venus_unlock_intent")) {
      return a2Context.simpleEvent$ar$class_merging(DotsConstants$EventType.PROMOTION_UNLOCK_ACTIVE).inCurrentSession();
    } else {
      throw new IllegalStateException();
    }
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder event,
      boolean useNonInteractionEventTracking) {
    event.setCategory("Internal");
  }
}
