/*
 * Lists the carousel layout types, each flagged by whether it holds shadow-border cards;
 * ARTICLE_CAROUSEL_TEXT_FORWARD is the only one flagged false.
 */
package com.google.apps.dots.android.modules.widgets.carousel.util;

import kotlin.enums.EnumEntriesKt;

/** Defines card carousel layout types. */
public enum CardCarouselType {
  VIDEO_CAROUSEL(true),
  ARTICLE_CAROUSEL(true),
  ARTICLE_CAROUSEL_TEXT_FORWARD(false),
  EDITION_CAROUSEL(true),
  GARAMOND_CAROUSEL(true);

  public final boolean containsShadowBorderCards;

  static {
    EnumEntriesKt.enumEntries(values());
  }

  CardCarouselType(boolean containsShadowBorderCards) {
    this.containsShadowBorderCards = containsShadowBorderCards;
  }
}
