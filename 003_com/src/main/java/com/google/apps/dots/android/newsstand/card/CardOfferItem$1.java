package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEventProvider;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.newsstand.analytics.trackable.OfferSeenEvent;
import com.google.apps.dots.android.newsstand.util.OffersUtil$OfferItemType;
import com.google.apps.dots.proto.DotsShared$OfferSummary;

final class CardOfferItem$1 implements AnalyticsEventProvider {
  private final String analyticsReadingScreen;
  private final Edition offerEdition;
  private final DotsShared$OfferSummary offerSummary;
  private final OffersUtil$OfferItemType offerItemType;

  CardOfferItem$1(String str, Edition edition, DotsShared$OfferSummary offerSummary, OffersUtil$OfferItemType offerItemType) {
    this.analyticsReadingScreen = str;
    this.offerEdition = edition;
    this.offerSummary = offerSummary;
    this.offerItemType = offerItemType;
  }

  @Override
  public final Trackable get() {
    return new OfferSeenEvent(this.analyticsReadingScreen, this.offerEdition, this.offerSummary, this.offerItemType);
  }
}
