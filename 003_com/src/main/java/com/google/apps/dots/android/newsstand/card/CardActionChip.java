package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.bound.viewgroup.NSBindingLinearLayout;

import com.google.android.libraries.bind.data.Data$Key;

/**
 * Chip view whose binding keys are the style, label and icon.
 */
public class CardActionChip extends NSBindingLinearLayout {

  public static final Data$Key styleKey = new Data$Key(2131361800);

  public static final Data$Key labelKey = new Data$Key(2131361799);

  public static final Data$Key iconKey = new Data$Key(2131361798);

  /**
   * Only the style key is listed here; CardEditionItem copies it into its own stateIds, which it
   * stores as equality fields.
   */
  public static final int[] stateIds = {
      styleKey.key
  };

  public CardActionChip(Context context) {
    this(context, null);
  }

  public CardActionChip(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public CardActionChip(Context context, AttributeSet attrs, int defaultStyle) {
    super(context, attrs, defaultStyle);
  }
}
