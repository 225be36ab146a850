/*
 * Two display styles for an offer; toString returns each one's fixed description text, such as
 * "Card".
 */
package com.google.apps.dots.android.newsstand.util;

/** Different offer styles. */
public enum OffersUtil$OfferStyle {
  CARD("Card"),
  CAROUSEL("Carousel");

  public final String description;

  OffersUtil$OfferStyle(String description) {
    this.description = description;
  }

  public final String toString() {
    return this.description;
  }
}
