package com.google.apps.dots.android.newsstand.analytics;

import com.google.apps.dots.android.newsstand.util.OffersUtil$OfferStyle;

import java.util.Locale;

public final class FinskyCampaignIds {
  // A method to generate campaign IDs for different offer cards.
  public static String offerCard(OffersUtil$OfferStyle offerStyle, String ctaButtonText) {
    // Locale.US keeps the lowercasing independent of the device locale; ctaButtonText is inserted
    // unchanged.
    return String.format(
        "newsstand_inapp_offer_%s_%s",
        offerStyle.description.toLowerCase(Locale.US),
        ctaButtonText);
  }

}
