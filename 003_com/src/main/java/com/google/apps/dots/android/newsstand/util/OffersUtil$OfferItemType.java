package com.google.apps.dots.android.newsstand.util;

/**
 * The kinds of offer an offer card shows; the card picks its click actions by kind (in this
 * order): a free magazine issue is accepted in place, a paid magazine subscription or issue opens
 * the store, and the other kinds open the offered edition. The description is the analytics
 * "OfferCardType" value.
 */
public enum OffersUtil$OfferItemType {
  FREE_MAGAZINE_ISSUE("Free Magazine Issue"),
  FREE_MAGAZINE_SUBSCRIPTION("Free Magazine Subscription"),
  PAID_MAGAZINE_SUBSCRIPTION("Paid Magazine Subscription"),
  PAID_MAGAZINE_ISSUE("Paid Magazine Issue"),
  NEWS_SUBSCRIPTION("News Subscription"),
  NEWS_EDITION("News Edition");

  public final String description;

  OffersUtil$OfferItemType(String description) {
    this.description = description;
  }

  @Override
  public final String toString() {
    return description;
  }
}
