package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.newsstand.card.viewgroup.CardFrameLayout;
import com.google.apps.dots.android.newsstand.R;

import com.google.android.libraries.bind.data.Data$Key;

public class CardStoreCategoryItem extends CardFrameLayout {

  public static final Data$Key titleId = new Data$Key(R.id.title_id);
  public static final Data$Key subtitleId = new Data$Key(R.id.subtitle_id);

  /**
   * Only the title is listed as clickable. The subtitle id has a key but is not in this array.
   */
  public static final int[] clickableIds = new int[] { titleId.key };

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
