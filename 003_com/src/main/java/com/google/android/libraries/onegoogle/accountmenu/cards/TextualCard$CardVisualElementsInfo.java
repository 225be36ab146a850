package com.google.android.libraries.onegoogle.accountmenu.cards;

/** The logging ids of a card, its main action and its secondary action. */
public abstract class TextualCard$CardVisualElementsInfo {
  public abstract int cardCellId();

  public abstract int cardMainActionId();

  public abstract int cardSecondaryActionId();
}
