package com.google.apps.dots.android.modules.model;

/**
 * The creative layouts of a sponsored article ad card, in the order of the proto's
 * SponsoredArticleCreative values (DotsConstants: BUTTON_AD_BADGE 0 ... NO_BUTTON_SPONSORED_BADGE_UNDER_IMAGE
 * 7). sponsoredArticleCreativeValue$ar$edu is that proto number + 1, as ProtoEnum$NativeDfpAdCreative
 * counts, so 0 never names a creative.
 */
public enum ProtoEnum$SponsoredArticleCreative {
  BUTTON_AD_BADGE(1),
  BUTTON_AD_SPONSORED_TEXT_AD_BADGE(2),
  BUTTON_SPONSORED_BADGE(3),
  BUTTON_SPONSORED_BADGE_UNDER_IMAGE(4),
  NO_BUTTON_AD_BADGE(5),
  NO_BUTTON_SPONSORED_TEXT_AD_BADGE(6),
  NO_BUTTON_SPONSORED_BADGE(7),
  NO_BUTTON_SPONSORED_BADGE_UNDER_IMAGE(8);

  public final int sponsoredArticleCreativeValue$ar$edu;

  ProtoEnum$SponsoredArticleCreative(int sponsoredArticleCreativeValue$ar$edu) {
    this.sponsoredArticleCreativeValue$ar$edu = sponsoredArticleCreativeValue$ar$edu;
  }
}
