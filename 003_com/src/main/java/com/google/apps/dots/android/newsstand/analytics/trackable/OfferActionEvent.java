/*
 * Builds both the legacy analytics event and the A2 event for a user's action on a subscription
 * offer. The constructor stores the screen, the app family summary, the app summary, the action
 * and an optional item type. The overridden hooks then read those fields to fill in the category,
 * the action and the identity fields. Each action type picks one action string in
 * fillAnalyticsEvent and one A2 event kind in getA2EventOrNull, so both switches must be updated
 * together when a type is added.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsConstants$EventType;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsBase;
import com.google.apps.dots.android.newsstand.util.OffersUtil$OfferItemType;
import com.google.apps.dots.android.newsstand.util.OffersUtil$OfferStyle;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.common.base.Preconditions;

/** Event type for analytics events specific to subscription Offers. */
public final class OfferActionEvent extends AnalyticsBase {
  /**
   * Every field is final and set once in the constructor, and all but offerItemType are
   * null-checked there.
   */
  private final String readingScreen;
  private final DotsShared$AppFamilySummary appFamilySummary;
  private final DotsShared$ApplicationSummary appSummary;
  private final OfferActionEvent$OfferActionType offerActionType;
  private final OffersUtil$OfferItemType offerItemType;
  private final OffersUtil$OfferStyle offerStyle;

  /**
   * Throws NullPointerException if readingScreen, either summary or the action type is null;
   * offerItemType may be null.
   */
  public OfferActionEvent(String readingScreen,
      DotsShared$AppFamilySummary appFamilySummary, DotsShared$ApplicationSummary appSummary,
      OfferActionEvent$OfferActionType offerActionType, OffersUtil$OfferItemType offerItemType) {
    this.readingScreen = Preconditions.checkNotNull(readingScreen);
    this.appFamilySummary = Preconditions.checkNotNull(appFamilySummary);
    this.appSummary = Preconditions.checkNotNull(appSummary);
    this.offerActionType = Preconditions.checkNotNull(offerActionType);
    this.offerItemType = offerItemType;
    // The style is always CARD for this event; callers cannot choose it.
    this.offerStyle = Preconditions.checkNotNull(OffersUtil$OfferStyle.CARD);
  }

  @Override
  protected String getScreen() {
    return readingScreen;
  }

  @Override
  protected void fillAnalyticsEventCategory(DotsShared$AnalyticsEvent$Builder analyticsEvent, boolean logToA2) {
    analyticsEvent.setCategory("Internal");
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent) {
    String action;
    // Each action type maps to a fixed label, for example DECLINED gives "Offer Declined". A value
    // with no case here throws IllegalStateException.
    switch (offerActionType) {
      case ACCEPTED:
        action = "Offer Accepted";
        break;
      case DECLINED:
        action = "Offer Declined";
        break;
      case EDITION_CLICKED:
        action = "Offer Edition Clicked";
        break;
      case PURCHASE_FLOW_STARTED:
        action = "Offer Purchase Flow Started";
        break;
      default:
        throw new IllegalStateException();
    }
    // The family id, family name and store type come from the family summary, while the app id and
    // title come from the app summary.
    analyticsEvent
        .setAction(action)
        .setAppFamilyId(appFamilySummary.getAppFamilyId())
        .setAppFamilyName(appFamilySummary.getName())
        .setAppId(appSummary.getAppId())
        .setAppName(appSummary.getTitle())
        .setStoreType(appFamilySummary.getStoreType());
    // OfferStyle is always written, but OfferCardType only when an item type was given.
    appendNameValuePair(analyticsEvent, "OfferStyle", offerStyle.description);
    if (offerItemType != null) {
      appendNameValuePair(analyticsEvent, "OfferCardType", offerItemType.description);
    }
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    // Three actions log a simple event of the matching event type, while EDITION_CLICKED logs a
    // click event instead. All of them are tied to the current session.
    switch (offerActionType) {
      case ACCEPTED:
        return context.simpleEvent$ar$class_merging(DotsConstants$EventType.OFFER_ACCEPT).inCurrentSession();
      case DECLINED:
        return context.simpleEvent$ar$class_merging(DotsConstants$EventType.OFFER_DECLINE).inCurrentSession();
      case EDITION_CLICKED:
        return context.click$ar$class_merging().inCurrentSession();
      case PURCHASE_FLOW_STARTED:
        return context.simpleEvent$ar$class_merging(DotsConstants$EventType.OFFER_PURCHASE_FLOW_STARTED).inCurrentSession();
      default:
        throw new IllegalStateException();
    }
  }

  @Override
  protected String getPublisherTrackingId() {
    return null;
  }
}
