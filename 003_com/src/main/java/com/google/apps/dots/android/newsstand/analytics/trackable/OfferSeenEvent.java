/*
 * Records that an offer was shown on a reading screen, tied to the edition that is handed to the
 * base class. App and family identity are read from the offer summary at fill time rather than
 * stored separately, and the style is always CAROUSEL. The event declares itself dedupable, and
 * equality depends only on the offer id, the screen and the original edition. So the same offer
 * seen again on the same screen and edition compares equal even when the item type differs.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionEventBase;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.common.base.Preconditions;
import com.google.apps.dots.android.newsstand.util.OffersUtil$OfferItemType;
import com.google.apps.dots.android.newsstand.util.OffersUtil$OfferStyle;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.proto.DotsShared$AppFamilySummary;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;
import com.google.apps.dots.proto.DotsShared$OfferSummary;
import com.google.common.base.Objects;

import java.util.Arrays;

/** Tracks that an Offer card is presented to a user. */
public final class OfferSeenEvent extends AnalyticsEditionEventBase {
  private final String readingScreen;
  private final DotsShared$OfferSummary offerSummary;
  private final OffersUtil$OfferItemType offerItemType;
  private final OffersUtil$OfferStyle offerStyle;

  /**
   * readingScreen and offerSummary must be non-null; offerItemType may be null and only decides
   * whether OfferCardType is written.
   */
  public OfferSeenEvent(String readingScreen, Edition originalEdition,
      DotsShared$OfferSummary offerSummary, OffersUtil$OfferItemType offerItemType) {
    super(originalEdition);
    this.readingScreen = Preconditions.checkNotNull(readingScreen);
    this.offerSummary = Preconditions.checkNotNull(offerSummary);
    this.offerItemType = offerItemType;
    // Every instance reports the CAROUSEL style, whereas OfferActionEvent uses CARD.
    this.offerStyle = Preconditions.checkNotNull(OffersUtil$OfferStyle.CAROUSEL);
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    // Always logs a view event in the current session, whatever the item type.
    return context.view$ar$class_merging().inCurrentSession();
  }

  @Override
  protected String getScreen() {
    return readingScreen;
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder analyticsEvent) {
    DotsShared$ApplicationSummary appSummary = offerSummary.getAppSummary();
    DotsShared$AppFamilySummary appFamilySummary = offerSummary.getAppFamilySummary();
    analyticsEvent
        .setAction("Offer Seen")
        .setAppFamilyId(appFamilySummary.getAppFamilyId())
        .setAppFamilyName(appFamilySummary.getName())
        .setAppId(appSummary.getAppId())
        .setAppName(appSummary.getTitle())
        .setStoreType(appFamilySummary.getStoreType());
    appendNameValuePair(analyticsEvent, "OfferStyle", offerStyle.description);
    if (offerItemType != null) {
      appendNameValuePair(analyticsEvent, "OfferCardType", offerItemType.description);
    }
  }

  @Override
  public boolean isDedupable() {
    return true;
  }

  @Override
  protected long getDedupeExpiryTime() {
    // 60 * 1000 evaluates to 60,000, the dedupe expiry value returned to the base class.
    return 60 * 1000;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof OfferSeenEvent)) {
      return false;
    }
    OfferSeenEvent other = (OfferSeenEvent) o;
    // Objects.equal accepts a null offer id on either side; the item type and the style are left
    // out of the comparison.
    return Objects.equal(offerSummary.getOfferId(), other.offerSummary.getOfferId())
        && readingScreen.equals(other.readingScreen)
        && originalEdition.equals(other.originalEdition);
  }

  @Override
  public int hashCode() {
    // Hashes the same three values that equals compares, so equal events always produce equal hash
    // codes.
    return Arrays.hashCode(new Object[] {offerSummary.getOfferId(), readingScreen, originalEdition});
  }
}
