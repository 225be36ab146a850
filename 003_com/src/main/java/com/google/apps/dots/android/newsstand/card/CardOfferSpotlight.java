/*
 * Offer spotlight card view that only declares data keys for foreground and background image
 * attachment ids, their height multipliers, and tagline and body text; it has no binding logic of
 * its own.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;

public class CardOfferSpotlight extends CardLinearLayout {
  public static final Data$Key DK_FOREGROUND_IMAGE = Data.key(R.id.CardOfferSpotlight_foregroundImageAttachmentId);
  public static final Data$Key DK_BACKGROUND_IMAGE = Data.key(R.id.CardOfferSpotlight_backgroundImageAttachmentId);
  public static final Data$Key DK_FOREGROUND_IMAGE_HEIGHT_MULTIPLIER = Data.key(R.id.CardOfferSpotlight_foregroundImageHeightMultiplier);
  public static final Data$Key DK_BACKGROUND_IMAGE_HEIGHT_MULTIPLIER = Data.key(R.id.CardOfferSpotlight_backgroundImageHeightMultiplier);
  public static final Data$Key DK_TEXT_TAGLINE = Data.key(R.id.CardOfferSpotlight_textTagline);
  public static final Data$Key DK_TEXT_BODY = Data.key(R.id.CardOfferSpotlight_textBody);
  
  /**
   * Unlike the other cards here, each constructor calls the matching superclass constructor
   * directly instead of chaining to the three-argument one, so the superclass defaults apply.
   */
  public CardOfferSpotlight(Context context) {
    super(context);
  }
  
  public CardOfferSpotlight(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
  
  public CardOfferSpotlight(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
