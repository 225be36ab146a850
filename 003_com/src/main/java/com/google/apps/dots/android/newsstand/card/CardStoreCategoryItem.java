/*
 * A frame-layout card for a store category, with no behaviour beyond its superclass; its static
 * keys tell the binder where the name and click listener live, which view takes clicks and which
 * keys decide card equality.
 */
package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.apps.dots.android.newsstand.card.viewgroup.CardFrameLayout;
import com.google.apps.dots.android.newsstand.R;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.Data$Key;

public class CardStoreCategoryItem extends CardFrameLayout {

  public static final Data$Key titleId = new Data$Key(R.id.title_id);
  public static final Data$Key subtitleId = new Data$Key(R.id.subtitle_id);

  /**
   * Only the title view is registered as clickable; subtitleId is declared but not listed here.
   */
  public static final int[] clickableIds = new int[] { titleId.key };

  /** The category's name and its click (bound by card_store_category_item). */
  public static final Data$Key<String> DK_NAME = Data.key(R.id.CardStoreCategoryItem_name);
  public static final Data$Key<View.OnClickListener> DK_ON_CLICK_LISTENER =
      Data.key(R.id.CardStoreCategoryItem_onClickListener);

  /** Two category cards are the same card when their names are. */
  public static final int[] EQUALITY_FIELDS = new int[] { DK_NAME.key };

  /**
   * Chains through null attributes and a 0 default style to the superclass constructor.
   */
  public CardStoreCategoryItem(Context context) {
    this(context, null);
  }

  public CardStoreCategoryItem(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardStoreCategoryItem(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }
}
