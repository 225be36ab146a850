package com.google.android.libraries.onegoogle.accountmenu.cards;

/** How a card joins its neighbours: with a divider above it or not. */
public enum TextualCard$CardGroupingType {
  DEFAULT_CARD,
  COMMON_ACTION_CARD,
  ALWAYS_HIDE_DIVIDER_CARD
}
