/*
 * Maps each sponsored-article creative type to its card layout. It also stores call-to-action
 * button backgrounds on a card's Data, built from the ad's display parameters. The default
 * background is a rounded solid shape in the configured color, and the pressed background is a
 * fixed drawable resource. Nothing is stored when the parameters are null or the color flag bit is
 * clear, so the card keeps whatever the layout already provides.
 */
package com.google.apps.dots.android.newsstand.nativeads;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.ecosystem.ads.nativeads.DfpNativeAdCard;
import com.google.apps.dots.android.modules.model.ProtoEnum$SponsoredArticleCreative;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.collect.ImmutableMap;

import java.util.Map;
import com.google.apps.dots.proto.DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle;

/**
 * Utility methods for sponsored article cards.
 */
public class SponsoredArticleUtil {

  /** Mapping to Sponsored Card Layouts based on Creative Type. */
  public static final Map<ProtoEnum$SponsoredArticleCreative, Integer> sponsoredArticleCreativeToLayoutMap =
      ImmutableMap.<ProtoEnum$SponsoredArticleCreative, Integer>builder()
          .put(ProtoEnum$SponsoredArticleCreative.BUTTON_AD_BADGE, R.layout.card_sponsored_article__button_ad_badge)
          .put(ProtoEnum$SponsoredArticleCreative.BUTTON_AD_SPONSORED_TEXT_AD_BADGE,
              R.layout.card_sponsored_article__button_sponsored_text_badge)
          .put(ProtoEnum$SponsoredArticleCreative.BUTTON_SPONSORED_BADGE,
              R.layout.card_sponsored_article__button_sponsored_badge)
          .put(ProtoEnum$SponsoredArticleCreative.BUTTON_SPONSORED_BADGE_UNDER_IMAGE,
              R.layout.card_sponsored_article__button_sponsored_badge_under_image)
          .put(ProtoEnum$SponsoredArticleCreative.NO_BUTTON_AD_BADGE,
              R.layout.card_sponsored_article__no_button_ad_badge)
          .put(ProtoEnum$SponsoredArticleCreative.NO_BUTTON_SPONSORED_TEXT_AD_BADGE,
              R.layout.card_sponsored_article__no_button_sponsored_text_ad_badge)
          .put(ProtoEnum$SponsoredArticleCreative.NO_BUTTON_SPONSORED_BADGE,
              R.layout.card_sponsored_article__no_button_sponsored_badge)
          .put(ProtoEnum$SponsoredArticleCreative.NO_BUTTON_SPONSORED_BADGE_UNDER_IMAGE,
              R.layout.card_sponsored_article__no_button_sponsored_badge_under_image)
          .build();

  /**
   * Both drawables are written only together, so a card with a custom default background always
   * gets the shared pressed background as well.
   */
  public static void addCallToActionButtonColorUsingBannerColor(Data item,
      DotsShared$AdConfig$DisplayParameters$CollectionSponsoredArticle sponsoredArticleDisplayParameters) {
    if (sponsoredArticleDisplayParameters == null) {
      // Missing display parameters leave the item untouched.
      return;
    }

    // Bit 2 marks the call-to-action button color as set.
    if ((sponsoredArticleDisplayParameters.bitField0_ & 2) == 2) {
      // Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB. Any string it cannot parse
      // throws IllegalArgumentException out of this method.
      int buttonBackgroundColor = Color
          .parseColor(sponsoredArticleDisplayParameters.callToActionButtonBgColorHexCode_);
      // Using the same color at both ends of the gradient gives a solid fill, while still allowing
      // a corner radius to be set.
      GradientDrawable defaultDrawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
          new int[]{buttonBackgroundColor, buttonBackgroundColor});

      // The radius comes from a dimension resource, so it scales with screen density like the rest
      // of the layout.
      defaultDrawable.setCornerRadius(
          NSDepend.resources().getDimension(R.dimen.play_action_button_corner));
      item.put(DfpNativeAdCard.DK_C2A_BUTTON_DEFAULT_BACKGROUND_DRAWABLE, defaultDrawable);
      // The pressed state always uses this fixed drawable, whatever the banner color is.
      Drawable pressedDrawable = NSDepend.resources()
          .getDrawable(R.drawable.native_ad_button_pressed_drawable);
      item.put(DfpNativeAdCard.DK_C2A_BUTTON_TOUCH_BACKGROUND_DRAWABLE, pressedDrawable);
    }
  }
}
