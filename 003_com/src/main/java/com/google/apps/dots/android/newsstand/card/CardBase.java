package com.google.apps.dots.android.newsstand.card;

import android.content.Context;
import android.util.AttributeSet;

import com.google.apps.dots.android.modules.widgets.card.CardLinearLayout;

/**
 * The older base of the newsstand cards that the magazine purchaseable item extends: a card laid
 * out as a linear layout, as the other newsstand cards' CardLinearLayout.
 */
public class CardBase extends CardLinearLayout {
  public CardBase(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }
}
