/*
 * Merch info card view: data keys for title, body, image, button text, click and dismiss
 * listeners, analytics path and an accessibility flag, plus a rebind hook. When bound data is
 * removed the card's fade state is reset; when new data carries an analytics path, the card's a2
 * tag is updated from it.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.newsstand.animation.AnimationUtil;
import com.google.apps.dots.android.modules.card.warmwelcome.CardWarmWelcome;
import com.google.apps.dots.android.newsstand.card.viewgroup.CardLinearLayout;
import com.google.apps.dots.android.newsstand.NSDepend;

public class CardMerchInfoCard extends CardLinearLayout {
  public static final Data$Key DK_TITLE = Data.key(R.id.MerchInfoCard_title);
  public static final Data$Key DK_BODY = Data.key(R.id.MerchInfoCard_body);
  public static final Data$Key DK_IMAGE_ATTACHMENT_ID = Data.key(R.id.MerchInfoCard_imageAttachmentId);
  public static final Data$Key DK_ON_CARD_CLICK_LISTENER = Data.key(R.id.MerchInfoCard_onCardClickListener);
  public static final Data$Key DK_CARD_DISMISS_LISTENER = Data.key(R.id.MerchInfoCard_cardDismissListener);
  /**
   * Reuses the CardWarmWelcome key object rather than defining a new one, so a value put under
   * either name is read under the other.
   */
  public static final Data$Key DK_DISMISSED_PREF_KEY = CardWarmWelcome.DK_DISMISSED_PREF_KEY;
  public static final Data$Key DK_PRIMARY_BUTTON_TEXT = Data.key(R.id.MerchInfoCard_primaryButtonText);
  public static final Data$Key DK_MERCH_IMAGE_HEIGHT_MULTIPLIER = Data.key(R.id.MerchInfoCard_imageHeightMultiplier);
  public static final Data$Key DK_ANALYTICS_PATH = Data.key(R.id.MerchInfoCard_cardAnalyticsPath);
  public static final Data$Key DK_LOGO_IMPORTANT_FOR_A11Y = Data.key(R.id.MerchInfoCard_imageImportantForAccessibility);
  
  public CardMerchInfoCard(Context context) {
    this(context, null, 0);
  }
  
  public CardMerchInfoCard(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }
  
  public CardMerchInfoCard(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
  
  @Override
  public final void updateBoundData(Data data) {
    super.updateBoundData(data);
    // Null data means the view is being unbound; resetting the fade here clears fade state such as
    // that left by the dismissal fadeOut in CardMerchInfoCard$Builder.
    if (data == null) {
      AnimationUtil.resetFade(this);
    } else if (data.containsKey(DK_ANALYTICS_PATH)) {
      A2Path a2Path = (A2Path)data.get(DK_ANALYTICS_PATH, getContext());
      NSDepend.a2TaggingUtil().updateCardA2Tag(this, a2Path);
    } 
  }
}
